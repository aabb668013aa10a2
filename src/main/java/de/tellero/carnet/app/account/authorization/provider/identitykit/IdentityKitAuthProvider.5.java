package de.tellero.carnet.app.account.authorization.provider.identitykit;

import amber.strings.tables.source.TextTableA;

import birch.strings.tables.data.source.TextTableB;

import android.net.Uri;

import cedar.strings.codec.data.decoder.CodePointDecoderE;

import delta.strings.codec.data.internal.decoder.CodePointDecoderF;

import ember.strings.codec.data.internal.decoder.CodePointDecoderG;
import com.raizlabs.android.dbflow.config.FlowManager;
import de.tellero.carnet.app.account.authorization.provider.AbstractAuthorizationProvider;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.PendingEmailLoginState;
import de.tellero.carnet.app.state.persistence.PendingEmailLoginStateDAO;
import de.tellero.carnet.app.state.persistence.PersistenceConfiguration;

import fern.strings.codec.data.internal.decoder.CodePointDecoderH;

import garnet.strings.tables.source.TextTableG;

import harbor.strings.tables.TextTableH;

import iris.strings.codec.data.internal.decoder.CodePointDecoderA;

import annotation.keep.runtime.AnnotationKeep;

import kestrel.strings.jni.math.calc.NativeCalc;
import java.util.UUID;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import quartz.strings.jni.hash.NativeHash;

import app.auth.oidc.EncodedStrings;

import sage.strings.jni.math.NativeArithmetic;

import tulip.strings.jni.hash.NativeChecksum;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;

import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;

import dalbenia.spigzvilelx.omyf.NativeMixerC;

import garmenia.egp.rgfbegniq.NativeMixerD;

import lannerio.jfyxt.sgefygtnt.NativeMixerE;
import auth.flow.AuthorizationRequest;

import app.jni.bridge.NativeBridge;

import app.nativebridge.NativeHelper;

import app.nativecore.NativeCore;

import app.sytetra.mixer.NativeIntMixer;

import app.sytetra.hasher.NativeIntHasher;

import app.sytetra.core.integer.ops.transform.NativeIntTransform;

/**
 * A provider whose one public method builds the stage's login URL. It returns it together with the
 * values needed to finish the login, and records a pending login state for the same request.
 */
@AnnotationKeep
public class IdentityKitAuthProvider extends AbstractAuthorizationProvider {
    private final PendingEmailLoginStateDAO pendingEmailLoginStateDao;

    // Builds the login URL for the stage and stores the pending login state asynchronously.
    // Path segments and parameter names are decoded code point by code point.
    @Override
    public AuthorizationRequest buildAuthorizationRequest(Stage stage, String email) {
        // buildUpon keeps whatever path and query the stage URL already has. The segments below
        // are appended after its existing path, and the parameters are added after its existing
        // query.
        Uri.Builder builder = Uri.parse(EncodedStrings.decodeStageStringD(stage)).buildUpon();

        // A fresh random hex token is made on every call. It is used in three places that must
        // agree: its hash goes in the URL, and the raw value goes into the pending state and into
        // the returned request.
        String state = PkceCodeUtils.randomHexToken();
        // A random UUID rendered as 36 characters, for example 8-4-4-4-12 hex digits joined by
        // hyphens. Unlike the state, it is sent raw in the URL and also stored raw in the pending
        // state.
        String nonce = UUID.randomUUID().toString();
        // A new pair is made per call. Its verifier is read twice, once for the stored pending
        // state and once for the returned request, so both must come from this same instance.
        // Building a second pair would leave the stored and returned verifiers different.
        PkceCodePair pkce = new PkceCodePair();

        // First of three path segments. The order of the three appendPath calls is the order of
        // the segments in the URL, so reordering them changes the endpoint path. appendPath
        // encodes each segment, so a '/' inside a value is escaped rather than starting a new
        // segment.
        builder.appendPath(((new StringBuilder())
                .appendCodePoint(NativeMixerB.decodeCodePoint(685845049, 1081186395, 427415305, 1429977397))
                .appendCodePoint(NativeMixerB.decodeCodePoint(1424210725, 96474983, 1491480891, -1410301055))
                .appendCodePoint(TextTableH.decodeCodePoint(871980374, 184795126, 1581402831, -1330897786))
                .appendCodePoint(NativeHash.decodeCodePoint(1547485773, 129799535, 1843560812, -1785685762))).toString().intern());
        // Second path segment; it must stay between the first and third appendPath calls.
        builder.appendPath(((new StringBuilder())
                .appendCodePoint(NativeHash.decodeCodePoint(1587815022, 1849766825, 933727924, -333908114))
                .appendCodePoint(NativeIntTransform.decodeCodePoint(750515151, 28002312, 230260379, -741853642))).toString().intern());
        // Third and last path segment. All query parameters are added after this, but Uri.Builder
        // keeps path and query separate, so the segment order alone decides the path.
        builder.appendPath(((new StringBuilder())
                .appendCodePoint(TextTableG.decodeCodePoint(1083230384, 1231063903, 914667917, -390925197))
                .appendCodePoint(NativeIntTransform.decodeCodePoint(1669578858, 26894879, 1126004516, -1503528466))
                .appendCodePoint(NativeHash.decodeCodePoint(450752623, 1125260176, 1134872347, -1448016056))
                .appendCodePoint(NativeLookup.decodeCodePoint(233967711, 1802227838, 1113192045, -193603331))
                .appendCodePoint(NativeCalc.decodeCodePoint(2051807421, 1475729936, 562898349, -2057806536))
                .appendCodePoint(NativeMixerD.decodeCodePoint(212553512, 433244180, 2006961188, -78260666))
                .appendCodePoint(NativeMixerA.decodeCodePoint(1803204301, 1961814868, 1428839085, 2094376275))
                .appendCodePoint(NativeIntMixer.decodeCodePoint(492194391, 1965152873, 1886193033, -68169748))
                .appendCodePoint(NativeMixerA.decodeCodePoint(1986349254, 295259159, 457211034, -520779752))).toString().intern());
        // intern() returns the pooled instance for equal text; it does not change the characters
        // that reach the URL.
        String stageParamName = ((new StringBuilder())
                .appendCodePoint(NativeSum.decodeCodePoint(684251832, 1485990482, 307030097, -385468718))
                .appendCodePoint(TextTableG.decodeCodePoint(1123860934, 553109928, 1255636498, -257791812))
                .appendCodePoint(NativeMixerC.decodeCodePoint(598492012, 1864731253, 2093322034, -549191597))
                .appendCodePoint(NativeMixerE.decodeCodePoint(494820224, 166491538, 1899763777, -488275544))
                .appendCodePoint(CodePointDecoderF.decodeCodePoint(1301802862, 1427823356, 1786483748, -1786483638))
                .appendCodePoint(NativeRound.decodeCodePoint(406378428, 1590371259, 37164022, -197903793))
                .appendCodePoint(NativeMixerB.decodeCodePoint(667727201, 1632759041, 1148595293, -786642813))
                .appendCodePoint(NativeCore.decodeCodePoint(2043589570, 381931199, 2118162767, -2117947727))
                .appendCodePoint(CodePointDecoderH.decodeCodePoint(761811193, 1933522660, 787357946, 166436048))).toString().intern();
        // The stage parameter value is derived from the stage passed in, the same stage used for
        // the base URL, so both always refer to one stage. appendQueryParameter appends rather
        // than replaces: if the stage URL already carries this name, the URL ends up with both.
        builder.appendQueryParameter(stageParamName, EncodedStrings.buildStageCodeText(stage));

        // Parameter name for the long fixed value below. Name and value are built separately, so
        // editing one leaves the other untouched.
        String longValueParamName = ((new StringBuilder())
                .appendCodePoint(NativeBridge.decodeCodePoint(650284499, 1446929228, 534882784, -142233902))
                .appendCodePoint(NativeChecksum.decodeCodePoint(288087435, 193059634, 162801034, 198358602))
                .appendCodePoint(NativeDigest.decodeCodePoint(1159845205, 366216075, 1732753240, -541716478))
                .appendCodePoint(NativeIntHasher.decodeCodePoint(52129967, 1853052175, 1412012108, -9283882))
                .appendCodePoint(NativeSum.decodeCodePoint(2040153549, 1604738280, 782973563, -2030216224))).toString().intern();
        // This value takes no input from stage, email or the random values, and it is rebuilt on
        // every call.
        String longValue = ((new StringBuilder())
                .appendCodePoint(NativeCalc.decodeCodePoint(1058214730, 1180123627, 661481359, -709616970))
                .appendCodePoint(NativeHelper.decodeCodePoint(1112321671, 1083106372, 744648762, -953562081))
                .appendCodePoint(TextTableA.decodeCodePoint(1670830473, 1648945709, 146971440, -990826220))
                .appendCodePoint(NativeMixerA.decodeCodePoint(2136616216, 1268995648, 1336886733, -1915396127))
                .appendCodePoint(TextTableA.decodeCodePoint(1582974985, 2033087230, 328495523, 226200333))
                .appendCodePoint(NativeHelper.decodeCodePoint(913624574, 513495585, 365246962, -438803352))
                .appendCodePoint(TextTableH.decodeCodePoint(1750156938, 201471600, 135707636, -195234936))
                .appendCodePoint(TextTableH.decodeCodePoint(1507436975, 554416980, 861054305, -1449153281))
                .appendCodePoint(NativeRound.decodeCodePoint(1184069245, 1750486588, 824498375, -302556778))
                .appendCodePoint(NativeIntHasher.decodeCodePoint(1509333776, 17658181, 1218697249, -951842193))
                .appendCodePoint(NativeLookup.decodeCodePoint(2013646695, 1751977646, 2096907208, -2013649197))
                .appendCodePoint(NativeMixerB.decodeCodePoint(1492542022, 1161685491, 1538626414, -201432935))
                .appendCodePoint(NativeHash.decodeCodePoint(1862510571, 556583462, 1609079760, -1180377939))
                .appendCodePoint(NativeRound.decodeCodePoint(1998267712, 1907876047, 1174540911, -388992366))
                .appendCodePoint(NativeMixerB.decodeCodePoint(1326749093, 287806969, 1932137012, -274960631))
                .appendCodePoint(NativeSeed.decodeCodePoint(1808064287, 252314090, 1007397924, -269175193))
                .appendCodePoint(CodePointDecoderG.decodeCodePoint(485537749, 1101757833, 1711346733, 1219519379))
                .appendCodePoint(NativeSum.decodeCodePoint(119810580, 1171356531, 342693304, -21017151))
                .appendCodePoint(TextTableB.decodeCodePoint(184356780, 1572864687, 1341071540, -50100767))
                .appendCodePoint(NativeIntHasher.decodeCodePoint(603543766, 871916616, 192270310, -586825902))
                .appendCodePoint(TextTableB.decodeCodePoint(1603300475, 1024671251, 2089104279, 966156835))
                .appendCodePoint(NativeDigest.decodeCodePoint(1397915141, 795316951, 2099165619, -927453698))
                .appendCodePoint(NativeCalculator.decodeCodePoint(2025941183, 546931378, 301990217, 688119631))
                .appendCodePoint(NativeSum.decodeCodePoint(658770190, 1773088700, 1046137641, -322897189))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(1816146761, 787235247, 1902488812, -745808766))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(793462756, 60280851, 358777722, -614000993))
                .appendCodePoint(NativeSeed.decodeCodePoint(428165992, 2007832786, 1872880528, -270757898))
                .appendCodePoint(NativeCalculator.decodeCodePoint(237995970, 2029302982, 1370635734, -1397050048))
                .appendCodePoint(NativeLookup.decodeCodePoint(1668298932, 2077097534, 1354790300, -1669281305))
                .appendCodePoint(NativeMixerE.decodeCodePoint(305329114, 1513180406, 1629439598, -205019677))
                .appendCodePoint(NativeSum.decodeCodePoint(1038360295, 1100503621, 1801798816, -488449583))
                .appendCodePoint(CodePointDecoderG.decodeCodePoint(493461346, 1214398590, 175811596, -203119491))
                .appendCodePoint(NativeIntTransform.decodeCodePoint(344817479, 744029244, 479616327, -228240934))
                .appendCodePoint(NativeIntTransform.decodeCodePoint(716689811, 817175686, 1355425352, 452542280))
                .appendCodePoint(NativeCalculator.decodeCodePoint(213457853, 1896011260, 774754521, 421082386))
                .appendCodePoint(TextTableB.decodeCodePoint(1511547103, 249201270, 995963463, -346651159))
                .appendCodePoint(NativeHash.decodeCodePoint(828732944, 165372618, 491056905, -1582556482))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(361963009, 774891770, 942607085, 1794890871))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(1787200258, 1092015735, 262157463, -115226574))
                .appendCodePoint(NativeMixerD.decodeCodePoint(1687027619, 1821587816, 953989239, -614081865))
                .appendCodePoint(NativeCalculator.decodeCodePoint(829772236, 208897358, 715936013, -2068218657))
                .appendCodePoint(NativeCalculator.decodeCodePoint(76080589, 280175262, 574603831, -751420399))
                .appendCodePoint(CodePointDecoderF.decodeCodePoint(253080087, 2120753295, 1529477399, -520925346))
                .appendCodePoint(NativeBridge.decodeCodePoint(1223656492, 1691671581, 934104086, -866004908))
                .appendCodePoint(NativeCalculator.decodeCodePoint(1469061708, 257476554, 932063815, -406528001))
                .appendCodePoint(NativeSum.decodeCodePoint(2045073632, 1142339535, 44933638, -1646502927))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(296276837, 485969465, 1489175074, -170049191))
                .appendCodePoint(CodePointDecoderA.decodeCodePoint(857707536, 1338592850, 325634560, -765109157))
                .appendCodePoint(NativeChecksum.decodeCodePoint(1957405693, 730306385, 406880359, -804345594))
                .appendCodePoint(NativeMixerA.decodeCodePoint(1306440539, 231568882, 290726614, -531249033))
                .appendCodePoint(NativeMixerD.decodeCodePoint(739398538, 1386262445, 973605509, -665824380))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(751664880, 417102602, 217496465, -324081652))
                .appendCodePoint(TextTableB.decodeCodePoint(806021966, 1140821474, 1105113670, -661088290))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(2045138386, 934861026, 1008393847, -2036757972))
                .appendCodePoint(TextTableH.decodeCodePoint(1301108594, 812927196, 1308926007, -1317376302))
                .appendCodePoint(NativeChecksum.decodeCodePoint(1355368858, 1120556136, 148993301, -991636355))
                .appendCodePoint(NativeChecksum.decodeCodePoint(1421993846, 2065610398, 1353384597, -368950063))
                .appendCodePoint(NativeBridge.decodeCodePoint(1199921245, 2018671797, 1167113441, -1343831925))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(709773574, 1266499065, 1573628458, -257730807))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(1151423395, 317437566, 1753540071, -528408722))
                .appendCodePoint(TextTableB.decodeCodePoint(1411199189, 1772773725, 73221149, -969517525))
                .appendCodePoint(NativeMixerD.decodeCodePoint(1593027739, 1256420613, 1821041265, -1383434126))
                .appendCodePoint(NativeSum.decodeCodePoint(1375853059, 1499156067, 1959723869, 1260167920))
                .appendCodePoint(NativeIntTransform.decodeCodePoint(1750997246, 2122188400, 1558883375, -1750038969))
                .appendCodePoint(CodePointDecoderH.decodeCodePoint(1660026973, 1312381341, 971612463, -305726919))
                .appendCodePoint(NativeChecksum.decodeCodePoint(210645024, 1428565912, 106227861, -106197546))
                .appendCodePoint(CodePointDecoderG.decodeCodePoint(1614669009, 919134582, 1244596915, -1801448332))
                .appendCodePoint(TextTableG.decodeCodePoint(1941451159, 273090988, 966803660, -1677468514))
                .appendCodePoint(NativeSeed.decodeCodePoint(590503001, 611055553, 396883785, -566307456))
                .appendCodePoint(NativeLookup.decodeCodePoint(247229234, 1245460817, 1647123662, -180960767))
                .appendCodePoint(NativeSum.decodeCodePoint(1607033103, 2078672009, 1038045270, -287636704))
                .appendCodePoint(TextTableB.decodeCodePoint(1991081082, 952436987, 848285977, -1142987288))
                .appendCodePoint(CodePointDecoderG.decodeCodePoint(1085062094, 942873184, 470885653, 868160669))
                .appendCodePoint(NativeHelper.decodeCodePoint(13447204, 297684992, 1610117724, -170887272))
                .appendCodePoint(NativeRound.decodeCodePoint(116482741, 1148222462, 641605329, -52646888))
                .appendCodePoint(NativeCalculator.decodeCodePoint(389668225, 2066561854, 887320867, -376838058))
                .appendCodePoint(NativeMixerC.decodeCodePoint(217409113, 423455018, 241619323, 1468203833))
                .appendCodePoint(NativeMixerE.decodeCodePoint(905826048, 562291165, 626220734, -48264808))
                .appendCodePoint(NativeMixerC.decodeCodePoint(436811206, 339461466, 1750308628, -301419464))
                .appendCodePoint(NativeCalc.decodeCodePoint(757679704, 80405910, 2102900031, -541314986))
                .appendCodePoint(NativeMixerE.decodeCodePoint(1517647920, 1555237992, 886732591, -1516708943))
                .appendCodePoint(NativeCalculator.decodeCodePoint(1972050555, 1280225381, 215807360, -247264287))
                .appendCodePoint(TextTableB.decodeCodePoint(1650498599, 203762021, 455057007, -575628419))
                .appendCodePoint(NativeRound.decodeCodePoint(900294054, 1390038581, 1716502632, -842834026))
                .appendCodePoint(NativeChecksum.decodeCodePoint(914762759, 704428917, 1603794011, -85220870))
                .appendCodePoint(NativeHash.decodeCodePoint(1684377805, 284022711, 1224537381, -2055415815))
                .appendCodePoint(NativeSum.decodeCodePoint(1714379645, 1980534958, 1867813843, -1552952896))
                .appendCodePoint(TextTableH.decodeCodePoint(1871150907, 1913682912, 2136641887, -2136416607))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(1557381466, 793666438, 967324152, -1545397787))
                .appendCodePoint(NativeSeed.decodeCodePoint(1491779543, 43679085, 989428106, -651181815))
                .appendCodePoint(TextTableG.decodeCodePoint(1701633480, 1845305580, 1880856184, -1709875941))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(264812571, 1209901823, 1049739401, 1777929464))
                .appendCodePoint(NativeCore.decodeCodePoint(344638780, 1870965755, 1984576875, -1071681437))
                .appendCodePoint(CodePointDecoderH.decodeCodePoint(1253888228, 1250363089, 39530434, -1135546251))
                .appendCodePoint(NativeCore.decodeCodePoint(1720400396, 703612944, 1906859859, -361949080))
                .appendCodePoint(NativeMixerA.decodeCodePoint(602497412, 1792780877, 273211805, -909761723))
                .appendCodePoint(NativeCalc.decodeCodePoint(684123116, 2141428786, 1308528776, -112658805))
                .appendCodePoint(NativeHash.decodeCodePoint(1335987649, 368936055, 1078966954, -566423481))).toString().intern();
        // Parameters appear in the URL in call order: stage, long value, short value, fixed text,
        // state hash, nonce, then the optional email last.
        builder.appendQueryParameter(longValueParamName, longValue);

        // Parameter name for the short fixed value that follows.
        String shortValueParamName = ((new StringBuilder())
                .appendCodePoint(NativeCore.decodeCodePoint(1181404373, 1314318422, 483706786, -384167339))
                .appendCodePoint(CodePointDecoderG.decodeCodePoint(645810677, 629700772, 626030424, -855594340))
                .appendCodePoint(NativeMixerE.decodeCodePoint(67263323, 1196686745, 636897976, -1745952217))
                .appendCodePoint(TextTableG.decodeCodePoint(595553489, 305922887, 745838941, 1860756431))
                .appendCodePoint(NativeChecksum.decodeCodePoint(1282667395, 2074436880, 1569673489, 332863432))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(1899836577, 1385862719, 1685148102, -28969688))
                .appendCodePoint(NativeMixerE.decodeCodePoint(1955029230, 407116292, 1516501802, -1947856880))
                .appendCodePoint(NativeCalculator.decodeCodePoint(189252407, 114895104, 743272667, -959337444))
                .appendCodePoint(NativeMixerB.decodeCodePoint(1429655903, 1120175357, 1133621889, -512884287))
                .appendCodePoint(NativeIntMixer.decodeCodePoint(1038384079, 105562322, 707414663, -828622847))
                .appendCodePoint(NativeSum.decodeCodePoint(1607252185, 64498435, 1559114289, 2000987562))
                .appendCodePoint(CodePointDecoderH.decodeCodePoint(1160742345, 2109215985, 309249728, 1169973357))
                .appendCodePoint(CodePointDecoderF.decodeCodePoint(490870166, 338146995, 2075133305, 1313864327))).toString().intern();
        // Like the long value, this takes no input from the method's arguments.
        String shortValue = ((new StringBuilder())
                .appendCodePoint(CodePointDecoderA.decodeCodePoint(1646810184, 1062541365, 1755660782, -629435028))
                .appendCodePoint(NativeDigest.decodeCodePoint(152364559, 138008178, 611249114, -72943328))
                .appendCodePoint(NativeMixerA.decodeCodePoint(422292499, 139665283, 575606377, -1960316130))
                .appendCodePoint(NativeIntMixer.decodeCodePoint(1198488473, 582639378, 1635777969, -1677818484))
                .appendCodePoint(CodePointDecoderG.decodeCodePoint(940973380, 2074187457, 178629903, -152131947))
                .appendCodePoint(NativeIntMixer.decodeCodePoint(522845447, 1141482614, 263971054, -421397568))
                .appendCodePoint(NativeDigest.decodeCodePoint(1829800039, 1214365444, 534637238, -1837138649))
                .appendCodePoint(NativeIntHasher.decodeCodePoint(720389310, 2097463821, 1251849212, -709385753))
                .appendCodePoint(TextTableG.decodeCodePoint(154451865, 1308410283, 611063525, -57936213))
                .appendCodePoint(NativeBridge.decodeCodePoint(1628539994, 623290621, 2088424827, -1213043))
                .appendCodePoint(TextTableB.decodeCodePoint(173114753, 1323418842, 469100053, 1887284010))
                .appendCodePoint(NativeHelper.decodeCodePoint(1451255122, 1279426742, 1448631031, -1568730160))
                .appendCodePoint(NativeIntTransform.decodeCodePoint(1449215279, 1517626266, 1696765974, -1457584329))
                .appendCodePoint(NativeMixerE.decodeCodePoint(364589916, 1459616341, 1484994211, -5617480))
                .appendCodePoint(NativeRound.decodeCodePoint(125132626, 1094651208, 1706543759, -96673942))
                .appendCodePoint(NativeMixerE.decodeCodePoint(1664351008, 375970467, 396842632, -342579170))
                .appendCodePoint(NativeMixerA.decodeCodePoint(1216503535, 941890309, 1341645153, -1498122016))
                .appendCodePoint(NativeMixerB.decodeCodePoint(1526135581, 1163094343, 1941509434, -750910463))
                .appendCodePoint(NativeCalc.decodeCodePoint(1839004762, 1288431409, 952093950, -1252878245))).toString().intern();

        // Added after the long value and before the fixed text parameter.
        builder.appendQueryParameter(shortValueParamName, shortValue);

        // Parameter name for the text built by EncodedStrings.buildFixedText.
        String fixedTextParamName = ((new StringBuilder())
                .appendCodePoint(NativeMixerD.decodeCodePoint(1666449946, 1660039686, 138857672, -1663452656))
                .appendCodePoint(NativeRound.decodeCodePoint(1656876266, 231795945, 513128791, -1382716746))
                .appendCodePoint(NativeSeed.decodeCodePoint(1172003422, 488585173, 226094771, -170086332))
                .appendCodePoint(NativeSeed.decodeCodePoint(866134824, 2037438980, 1714767013, -60972756))
                .appendCodePoint(CodePointDecoderH.decodeCodePoint(207596506, 1209635676, 333320396, -83974268))
                .appendCodePoint(NativeIntMixer.decodeCodePoint(343442645, 1137854538, 833517988, -338260250))
                .appendCodePoint(NativeHelper.decodeCodePoint(1821881206, 293764131, 1365580117, 1370574210))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(886990233, 609803602, 485778749, 2007260024))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(1296759834, 64211878, 1729384297, -1306411223))
                .appendCodePoint(CodePointDecoderE.decodeCodePoint(65211867, 605475754, 1977889323, -1530032217))
                .appendCodePoint(TextTableH.decodeCodePoint(1338210604, 1794393734, 799303855, -646886735))
                .appendCodePoint(TextTableB.decodeCodePoint(1763820302, 535430792, 964632937, -931877711))).toString().intern();
        // The value comes from EncodedStrings and does not depend on stage or email.
        builder.appendQueryParameter(fixedTextParamName, EncodedStrings.buildFixedText());

        // Parameter name that carries the hashed state.
        String tokenHashParamName = ((new StringBuilder())
                .appendCodePoint(NativeSeed.decodeCodePoint(1052689947, 2102045054, 2145329929, 676503547))
                .appendCodePoint(NativeSeed.decodeCodePoint(525844883, 675862659, 472618370, 1565732204))
                .appendCodePoint(NativeHash.decodeCodePoint(2088362094, 52605234, 1949866515, -1339292850))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(1751043098, 1851616303, 1644298280, -1535266017))
                .appendCodePoint(NativeDigest.decodeCodePoint(725463858, 1126455532, 1983081332, -386692135))).toString().intern();
        // Only the SHA-256 hex of the state goes into the URL; the raw state never appears in it.
        // The raw value is kept in the pending state and in the returned request, so a later check
        // has to hash the stored value to compare it with anything echoed back from this
        // parameter.
        builder.appendQueryParameter(tokenHashParamName, PkceCodeUtils.sha256Hex(state));

        // Parameter name that carries the nonce.
        String nonceParamName = ((new StringBuilder())
                .appendCodePoint(NativeDigest.decodeCodePoint(260237446, 1034714323, 127325778, -100039237))
                .appendCodePoint(TextTableH.decodeCodePoint(1675246449, 1533728676, 419460560, -350668235))
                .appendCodePoint(TextTableG.decodeCodePoint(1185976513, 2048666077, 133278134, -1053039176))
                .appendCodePoint(NativeHelper.decodeCodePoint(1086957039, 688852094, 1479795882, -1631981781))
                .appendCodePoint(NativeArithmetic.decodeCodePoint(440628021, 939029022, 806076409, -289089669))).toString().intern();
        // The nonce is sent unhashed, so the value stored in the pending state matches this
        // parameter exactly.
        builder.appendQueryParameter(nonceParamName, nonce);

        // Empty and null email are treated alike, so no parameter with an empty value is ever
        // sent. appendQueryParameter percent-encodes the value: for example '+' becomes %2B and
        // '@' becomes %40, so a '+' in the address is not read back as a space.
        if (email != null && !email.isEmpty()) {
            // This name is built only when an email is present, so no decoding work is done for
            // calls without an email.
            String emailParamName = ((new StringBuilder())
                    .appendCodePoint(NativeMixerE.decodeCodePoint(999871971, 1658065922, 70001434, 935036375))
                    .appendCodePoint(CodePointDecoderA.decodeCodePoint(1747994888, 893857855, 985069390, -1558283218))
                    .appendCodePoint(NativeCalc.decodeCodePoint(1368332514, 1066734437, 610134518, -452087963))
                    .appendCodePoint(NativeChecksum.decodeCodePoint(1353097699, 1445667321, 1308569329, -265777136))
                    .appendCodePoint(NativeBridge.decodeCodePoint(1713183034, 1057359395, 1539603845, -2143583621))
                    .appendCodePoint(NativeRound.decodeCodePoint(536119871, 1505948672, 434069588, -338757420))
                    .appendCodePoint(NativeCalculator.decodeCodePoint(807590831, 258921377, 915134042, -849135687))
                    .appendCodePoint(TextTableH.decodeCodePoint(2016254534, 244031702, 1458611170, -1431086050))
                    .appendCodePoint(NativeRound.decodeCodePoint(425572924, 1993067656, 486846904, -123369306))
                    .appendCodePoint(NativeMixerC.decodeCodePoint(99897408, 919063804, 6776775, -7740941))).toString().intern();
            // The email parameter is always the last one added, after all fixed and random
            // parameters.
            builder.appendQueryParameter(emailParamName, email);
        }

        // The email is not stored here; only stage, raw state, nonce and verifier are kept.
        // Anything that needs the email after the redirect cannot get it from this record.
        PendingEmailLoginState pending = new PendingEmailLoginState(
                stage,
                state,
                nonce,
                pkce.getCodeVerifier()
        );
        // The save runs as an asynchronous transaction, so this method returns before the pending
        // state is written. Code that reads the pending state by its state or nonce right after
        // this call may find nothing yet. Errors reaching the error callback are dropped, and the
        // caller receives the request whether or not the save succeeded.
        FlowManager.getDatabase(PersistenceConfiguration.class)
                .beginTransactionAsync(databaseWrapper -> FlowManager.getModelAdapter(PendingEmailLoginState.class)
                        .save(pending, databaseWrapper))
                .error((transaction, error) -> { })
                .build()
                .execute();

        // Returns the finished URL with the raw state and the verifier. The URL has only the
        // state's hash and no verifier, so these two returned values are the only way the caller
        // gets them.
        return new AuthorizationRequest(
                builder.build().toString(),
                state,
                pkce.getCodeVerifier()
        );
    }

}
