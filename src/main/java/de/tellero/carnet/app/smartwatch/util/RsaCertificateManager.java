package de.tellero.carnet.app.smartwatch.util;

import obfuscation.runtime.strings.table.CodePointTable;

import obfuscation.runtime.strings.codepoints.source.CodePointSource;

import android.content.Context;
import android.util.Base64;

import obfuscation.runtime.strings.codepoints.mixer.CodePointMixer;

import obfuscation.runtime.strings.codepoints.internal.decoder.CodePointDecoder;

import obfuscation.runtime.strings.codepoints.internal.resolver.CodePointResolver;

import de.tellero.carnet.app.utils.L;

import obfuscation.runtime.strings.codepoints.internal.provider.CodePointProvider;

import obfuscation.runtime.strings.builder.CodePointBuilder;

import obfuscation.runtime.calculator.CodePointCalculator;

import obfuscation.runtime.strings.codepoints.internal.shifter.CodePointShifter;

import common.annotation.marker.Generated;

import obfuscation.runtime.strings.codepoints.folder.CodePointFolder;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.Cipher;

import obfuscation.runtime.strings.codepoints.internal.mapper.CodePointMapper;

import obfuscation.runtime.strings.codepoints.internal.reader.CodePointReader;

import obfuscation.runtime.strings.codepoints.generator.CodePointGenerator;

import obfuscation.runtime.strings.codepoints.internal.selector.CodePointSelector;

import obfuscation.runtime.strings.codepoints.combiner.CodePointCombiner;

import obfuscation.runtime.strings.scrambler.CodePointScrambler;

import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.cert.X509CertificateHolder;
import org.spongycastle.cert.X509v3CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.operator.ContentSigner;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;

import obfuscation.runtime.strings.transformer.CodePointTransformer;

import obfuscation.runtime.strings.evaluator.CodePointEvaluator;

import obfuscation.runtime.strings.codepoints.internal.formula.CodePointFormula;

import obfuscation.runtime.strings.codepoints.adder.CodePointAdder;

import obfuscation.runtime.strings.codepoints.merger.CodePointMerger;

import obfuscation.runtime.blender.CodePointBlender;

import obfuscation.runtime.shuffler.CodePointShuffler;

import obfuscation.runtime.rotator.CodePointRotator;

import obfuscation.runtime.picker.CodePointPicker;

import obfuscation.runtime.strings.codepoints.internal.finder.CodePointFinder;

import obfuscation.runtime.fetcher.CodePointFetcher;

import obfuscation.runtime.producer.CodePointProducer;

import obfuscation.runtime.factory.CodePointFactory;

import obfuscation.runtime.strings.codepoints.internal.supplier.CodePointSupplier;

@Generated
public class RsaCertificateManager {

    public Context appContext;
    public CertificateStore keyStore;

    // Texts are rebuilt at class load from computed code points.
    static {
        StringBuilder text27 = new StringBuilder();
        text27.appendCodePoint(CodePointSource.decode(237236380, 1635330744, 1541223477, -42597631));
        text27.appendCodePoint(CodePointDecoder.decode(2024745912, 1698483710, 1487373685, 746699618));
        text27.appendCodePoint(CodePointCombiner.decode(1612900593, 324775241, 1196243150, 130302406));
        text27.appendCodePoint(CodePointMapper.decode(550052100, 552561642, 1401395238, -425479902));
        text27.appendCodePoint(CodePointResolver.decode(1822869898, 496391704, 653227093, 784647975));
        text27.appendCodePoint(CodePointMixer.decode(2030108148, 1354301381, 2014355739, -1902772586));
        text27.appendCodePoint(CodePointBlender.decode(1844538656, 2130013728, 151824195, -1844291538));
        text27.appendCodePoint(CodePointFactory.decode(1257765168, 2140436724, 488068227, -590574955));
        text27.appendCodePoint(CodePointMapper.decode(286747603, 1405402065, 362620107, 433790740));
        text27.appendCodePoint(CodePointCalculator.decode(1746649254, 898615473, 859802530, -491647246));
        text27.appendCodePoint(CodePointReader.decode(381765281, 878785375, 775913436, -204760625));
        text27.appendCodePoint(CodePointProducer.decode(1916416157, 396511786, 794351225, -1197010107));
        text27.appendCodePoint(CodePointProvider.decode(2015681745, 1568457866, 23041341, 390537694));
        text27.appendCodePoint(CodePointSupplier.decode(697809232, 895747491, 956489447, -123295414));
        text27.appendCodePoint(CodePointShuffler.decode(4554340, 664664280, 570850562, -2492718));
        text27.appendCodePoint(CodePointFinder.decode(105087818, 947362305, 1590733040, -1590732970));
        text27.appendCodePoint(CodePointShifter.decode(1803539192, 1604981640, 2123836236, -1799504638));
        text27.appendCodePoint(CodePointShuffler.decode(1286532651, 1130180101, 580518192, -448037143));
        text27.appendCodePoint(CodePointTable.decode(1093417268, 97320331, 1883391332, -445432786));
        text27.appendCodePoint(CodePointFetcher.decode(169215816, 326967987, 1036576535, -351497784));
        text27.appendCodePoint(CodePointCombiner.decode(1451364876, 1881208444, 427065719, -112851569));
        text27.appendCodePoint(CodePointFactory.decode(1883242301, 2032162853, 1027071565, -1450193797));
        text27.appendCodePoint(CodePointCombiner.decode(81400073, 448571167, 1864025100, 1737662193));
        text27.appendCodePoint(CodePointCalculator.decode(2010414459, 2119415365, 1234668614, -1748166845));
        text27.appendCodePoint(CodePointAdder.decode(1492394995, 1494748127, 1343990065, 1284154944));
        text27.appendCodePoint(CodePointTable.decode(1496545111, 17288103, 849507627, -610425992));
        text27.appendCodePoint(CodePointAdder.decode(1838184619, 1213005272, 75927920, -97592677));
        TEXT_27_CHARS = text27.toString().intern();

        StringBuilder text28 = new StringBuilder();
        text28.appendCodePoint(CodePointFolder.decode(881779197, 930085904, 2132897951, -148140454));
        text28.appendCodePoint(CodePointTable.decode(1310031951, 752483333, 725900736, -84902078));
        text28.appendCodePoint(CodePointShifter.decode(1822079758, 1042667841, 1624608433, -1413627069));
        text28.appendCodePoint(CodePointProducer.decode(268068250, 764855660, 1648556953, -208015624));
        text28.appendCodePoint(CodePointMixer.decode(45373507, 1585869874, 1180596916, 1744628301));
        text28.appendCodePoint(CodePointRotator.decode(451179880, 213903345, 1534361837, -159619790));
        text28.appendCodePoint(CodePointShifter.decode(1001774597, 771112827, 238613370, -419314479));
        text28.appendCodePoint(CodePointMerger.decode(476928317, 1666544823, 999548847, -64059719));
        text28.appendCodePoint(CodePointShuffler.decode(2092420102, 1633095765, 256040458, -231034395));
        text28.appendCodePoint(CodePointFetcher.decode(1582899422, 1594378257, 804982606, -1020176348));
        text28.appendCodePoint(CodePointReader.decode(1351176246, 417619889, 290826536, -1365525));
        text28.appendCodePoint(CodePointProvider.decode(495740053, 809520177, 1551076492, -164382947));
        text28.appendCodePoint(CodePointFolder.decode(1557248547, 661328409, 645015927, -886998064));
        text28.appendCodePoint(CodePointSupplier.decode(1637294430, 1358357404, 1711579615, -1525710383));
        text28.appendCodePoint(CodePointFactory.decode(1423467030, 1615323276, 392577968, -565648452));
        text28.appendCodePoint(CodePointMapper.decode(796915915, 1435082377, 678103735, 441191651));
        text28.appendCodePoint(CodePointShuffler.decode(1148581262, 1058523455, 1175754934, -77741277));
        text28.appendCodePoint(CodePointScrambler.decode(1936329476, 1849899502, 2145486117, 1588204660));
        text28.appendCodePoint(CodePointShifter.decode(73146591, 116124508, 453027908, -43177121));
        text28.appendCodePoint(CodePointResolver.decode(237855510, 398444029, 46696723, -34285757));
        text28.appendCodePoint(CodePointPicker.decode(1501481501, 1532992461, 881124833, 2014138686));
        text28.appendCodePoint(CodePointMixer.decode(1394556456, 138735411, 1834587482, -382518278));
        text28.appendCodePoint(CodePointCalculator.decode(1517864723, 953987063, 1025952943, -526631048));
        text28.appendCodePoint(CodePointCalculator.decode(1579310935, 1318555526, 228313033, 1161684575));
        text28.appendCodePoint(CodePointProducer.decode(250427601, 1166761942, 581849152, 1548255321));
        text28.appendCodePoint(CodePointBlender.decode(946649834, 858965362, 1943627294, -944708499));
        text28.appendCodePoint(CodePointScrambler.decode(643352727, 2070141867, 1134055618, -1913935871));
        text28.appendCodePoint(CodePointBuilder.decode(846415533, 1711525469, 2076820948, -394954161));
        TEXT_28_CHARS = text28.toString().intern();
        StringBuilder text3 = new StringBuilder();
        text3.appendCodePoint(CodePointResolver.decode(959920347, 1970827746, 590716782, -923436391));
        text3.appendCodePoint(CodePointFolder.decode(296434440, 474278813, 2099128809, -103261703));
        text3.appendCodePoint(CodePointFinder.decode(1528239287, 617083020, 1094647876, -1689293768));
        TEXT_3_CHARS = text3.toString().intern();
        StringBuilder text23 = new StringBuilder();
        text23.appendCodePoint(CodePointCalculator.decode(1801120985, 98848559, 1878827451, -1895815570));
        text23.appendCodePoint(CodePointSource.decode(136565731, 433517829, 2017631652, 1667310222));
        text23.appendCodePoint(CodePointCalculator.decode(343705606, 1372869722, 2075878437, 105159643));
        text23.appendCodePoint(CodePointScrambler.decode(1545658346, 2090100075, 114729631, -101275907));
        text23.appendCodePoint(CodePointTransformer.decode(319683582, 230635475, 998857247, -187787011));
        text23.appendCodePoint(CodePointMapper.decode(334571516, 745159429, 1582376370, -211401485));
        text23.appendCodePoint(CodePointProvider.decode(354658863, 1809912625, 502730224, -162106478));
        text23.appendCodePoint(CodePointMapper.decode(1669108512, 1352911651, 1507187779, -273496336));
        text23.appendCodePoint(CodePointTransformer.decode(134730999, 1274258594, 412633879, -50403517));
        text23.appendCodePoint(CodePointMixer.decode(689081599, 190529882, 1060930368, -453735083));
        text23.appendCodePoint(CodePointCombiner.decode(88748574, 178984588, 1524796895, -80816189));
        text23.appendCodePoint(CodePointScrambler.decode(1304681110, 1454755555, 636129339, -974875822));
        text23.appendCodePoint(CodePointSelector.decode(1900535111, 319804133, 2059088515, -609522157));
        text23.appendCodePoint(CodePointSource.decode(253701350, 660657972, 9481416, -105719806));
        text23.appendCodePoint(CodePointSelector.decode(1146703735, 1183537903, 25440166, -523782391));
        text23.appendCodePoint(CodePointPicker.decode(1961603062, 817264271, 1612425909, 68545896));
        text23.appendCodePoint(CodePointAdder.decode(2078055356, 1537729365, 1177161248, -3149277));
        text23.appendCodePoint(CodePointFactory.decode(1613854185, 580198763, 754032179, -612017705));
        text23.appendCodePoint(CodePointFormula.decode(651635159, 1917444361, 953826602, -623042327));
        text23.appendCodePoint(CodePointMixer.decode(1293550345, 1000290306, 1290648204, -1430607099));
        text23.appendCodePoint(CodePointMixer.decode(1293732034, 1083962645, 687458258, -326769220));
        text23.appendCodePoint(CodePointPicker.decode(508406641, 957007797, 555947957, 1718771681));
        text23.appendCodePoint(CodePointFolder.decode(1941357047, 776263563, 632827271, -1251171586));
        TEXT_23_CHARS = text23.toString().intern();
        StringBuilder text2 = new StringBuilder();
        text2.appendCodePoint(CodePointFetcher.decode(1489198624, 1841514419, 915799441, 1275154271));
        text2.appendCodePoint(CodePointSupplier.decode(1757552819, 1780693642, 2006050570, -877838409));
        TEXT_2_CHARS = text2.toString().intern();
        StringBuilder text37 = new StringBuilder();
        text37.appendCodePoint(CodePointMapper.decode(824373702, 1978923561, 322616811, -791542164));
        text37.appendCodePoint(CodePointReader.decode(769869673, 1110590983, 619647262, 1782467663));
        text37.appendCodePoint(CodePointShuffler.decode(542782435, 1839278287, 855868249, -408461505));
        text37.appendCodePoint(CodePointSelector.decode(1510754040, 1320792035, 363598715, -690708832));
        text37.appendCodePoint(CodePointRotator.decode(619793869, 889776074, 1288477775, -172238624));
        text37.appendCodePoint(CodePointScrambler.decode(959440694, 1897351980, 1152245915, -1248294667));
        text37.appendCodePoint(CodePointSupplier.decode(1440057483, 489237381, 1040750702, -1284857496));
        text37.appendCodePoint(CodePointResolver.decode(1435872804, 1161059279, 1010034906, -183620766));
        text37.appendCodePoint(CodePointBuilder.decode(71948656, 2070051352, 463936125, -78409414));
        text37.appendCodePoint(CodePointFolder.decode(1537142940, 798580738, 1743527590, -1541246786));
        text37.appendCodePoint(CodePointSource.decode(6399408, 802985585, 154048305, -5940369));
        text37.appendCodePoint(CodePointShuffler.decode(1661889719, 1653595488, 66205980, -213484978));
        text37.appendCodePoint(CodePointAdder.decode(1352835514, 1114879731, 1880517231, -1148383533));
        text37.appendCodePoint(CodePointSource.decode(1733664315, 1274862895, 853846785, 390241514));
        text37.appendCodePoint(CodePointMixer.decode(1384139656, 601966087, 1629853634, -32868245));
        text37.appendCodePoint(CodePointShifter.decode(643759327, 1370121726, 1453749796, -516438442));
        text37.appendCodePoint(CodePointFinder.decode(1003393325, 1420809178, 1510273800, -1686830438));
        text37.appendCodePoint(CodePointShuffler.decode(1133652619, 1562766833, 8921325, -52038246));
        text37.appendCodePoint(CodePointMixer.decode(1267765652, 1812293497, 675480717, -1100759772));
        text37.appendCodePoint(CodePointProvider.decode(42493208, 1775689077, 1609171895, -12440151));
        text37.appendCodePoint(CodePointGenerator.decode(1098144838, 1025710303, 1011416117, -924873943));
        text37.appendCodePoint(CodePointSource.decode(1300366279, 1204326789, 368932170, -1300347819));
        text37.appendCodePoint(CodePointShuffler.decode(1473221541, 1324242448, 1462041801, -1063412385));
        text37.appendCodePoint(CodePointCombiner.decode(1783599948, 1286281133, 1952219020, -1373369463));
        text37.appendCodePoint(CodePointReader.decode(12867198, 1725400374, 1157994827, -14078191));
        text37.appendCodePoint(CodePointMapper.decode(667008463, 207689986, 329057815, -394416998));
        text37.appendCodePoint(CodePointShuffler.decode(597588585, 410814340, 2086134234, 1144845571));
        text37.appendCodePoint(CodePointFormula.decode(1469938454, 402808329, 1209211841, 1217364229));
        text37.appendCodePoint(CodePointFolder.decode(1579233532, 1524014180, 1412233951, -1588838124));
        text37.appendCodePoint(CodePointReader.decode(243242867, 639164120, 1193357723, 1972667305));
        text37.appendCodePoint(CodePointResolver.decode(738371527, 1235981731, 1875538902, -1731410225));
        text37.appendCodePoint(CodePointBlender.decode(860932198, 818635289, 1572574901, -686871874));
        text37.appendCodePoint(CodePointEvaluator.decode(580532508, 445896423, 1983178686, -481548234));
        text37.appendCodePoint(CodePointBuilder.decode(29098141, 1117282330, 1973750128, -24159318));
        text37.appendCodePoint(CodePointProducer.decode(711452044, 494894207, 2043427355, -410646624));
        text37.appendCodePoint(CodePointMixer.decode(289240628, 1452237051, 338078727, -103675820));
        text37.appendCodePoint(CodePointProducer.decode(386900664, 581088858, 701077739, -77008812));
        TEXT_37_CHARS = text37.toString().intern();
        Security.addProvider(new BouncyCastleProvider());
    }

    private static final int RSA_KEY_SIZE = 2048;
    private static final String TEXT_27_CHARS;

    private static final String TEXT_28_CHARS;
    private static final String TEXT_3_CHARS;

    private static final String TEXT_23_CHARS;
    private static final String TEXT_2_CHARS;
    private static final String TEXT_37_CHARS;

    private String encryptWithKey(String unencryptedPayload, Key key) throws Exception  {
        StringBuilder transformationBuilder = new StringBuilder();
        transformationBuilder.appendCodePoint(CodePointTransformer.decode(2022848587, 1334671313, 1350794691, 372501232));
        transformationBuilder.appendCodePoint(CodePointBlender.decode(24106475, 1829559211, 274847200, -1750864522));
        transformationBuilder.appendCodePoint(CodePointFinder.decode(1697404429, 264907512, 1667685516, -1394976000));
        transformationBuilder.appendCodePoint(CodePointMixer.decode(406481108, 223108540, 109494159, -166355929));
        transformationBuilder.appendCodePoint(CodePointRotator.decode(1888183292, 910552334, 19226067, -1879907819));
        transformationBuilder.appendCodePoint(CodePointFolder.decode(663222622, 1393389362, 172349512, -535873562));
        transformationBuilder.appendCodePoint(CodePointBlender.decode(1714138009, 1694891061, 1001966463, 263066203));
        transformationBuilder.appendCodePoint(CodePointShuffler.decode(449969313, 1756869470, 545357539, 1506799334));
        transformationBuilder.appendCodePoint(CodePointFormula.decode(1299103607, 939251338, 1894883016, -995409112));
        transformationBuilder.appendCodePoint(CodePointAdder.decode(884747608, 228027741, 1707106101, 473931979));
        transformationBuilder.appendCodePoint(CodePointShifter.decode(1708042517, 427355162, 1154722200, -543156193));
        transformationBuilder.appendCodePoint(CodePointFinder.decode(1942766927, 744559797, 1769620299, -1352718152));
        transformationBuilder.appendCodePoint(CodePointFormula.decode(531554681, 1999744982, 1605725930, -1474146053));
        transformationBuilder.appendCodePoint(CodePointEvaluator.decode(840266549, 1254809881, 129777709, -564094341));
        transformationBuilder.appendCodePoint(CodePointTransformer.decode(1040903709, 513979210, 1814059855, -640185658));
        transformationBuilder.appendCodePoint(CodePointShifter.decode(457782640, 1898419112, 680924448, -328103735));
        transformationBuilder.appendCodePoint(CodePointMixer.decode(206039126, 249966623, 1543877075, -101228408));
        transformationBuilder.appendCodePoint(CodePointSelector.decode(265159200, 201762462, 1449946745, -208219455));
        transformationBuilder.appendCodePoint(CodePointCombiner.decode(1373551424, 2009916156, 1126541671, -1375517466));
        transformationBuilder.appendCodePoint(CodePointTransformer.decode(675097465, 2068224904, 1440689312, 1177974022));
        transformationBuilder.appendCodePoint(CodePointFinder.decode(2134652130, 1652632801, 619666234, -989829306));
        transformationBuilder.appendCodePoint(CodePointReader.decode(1372569330, 644957189, 291339219, -342704153));
        transformationBuilder.appendCodePoint(CodePointFinder.decode(2021022814, 814160873, 198649830, -135726152));
        transformationBuilder.appendCodePoint(CodePointEvaluator.decode(2097326326, 2069231754, 1499004639, -2095393630));
        transformationBuilder.appendCodePoint(CodePointProvider.decode(766590281, 78075569, 401430581, 1268020083));
        transformationBuilder.appendCodePoint(CodePointMixer.decode(1167896741, 804606566, 1568173984, -1159600909));
        transformationBuilder.appendCodePoint(CodePointEvaluator.decode(1126130154, 609173365, 1654824693, -1019668126));
        transformationBuilder.appendCodePoint(CodePointCalculator.decode(279978460, 396146465, 1920953911, -1699964806));
        transformationBuilder.appendCodePoint(CodePointShifter.decode(73389722, 1921645687, 1224121767, -17054471));
        transformationBuilder.appendCodePoint(CodePointDecoder.decode(1359143265, 615765055, 756959049, 714678422));
        transformationBuilder.appendCodePoint(CodePointSupplier.decode(1449943698, 382106749, 1747693364, -1147589413));
        transformationBuilder.appendCodePoint(CodePointReader.decode(1685923020, 2117380705, 1682132261, -981856504));
        transformationBuilder.appendCodePoint(CodePointMapper.decode(102459470, 1267548506, 1622172463, -15356767));
        transformationBuilder.appendCodePoint(CodePointTable.decode(1124906163, 1211847630, 225174726, -730475169));
        transformationBuilder.appendCodePoint(CodePointMapper.decode(1563518047, 1953390741, 1198422887, -1535261400));
        transformationBuilder.appendCodePoint(CodePointSelector.decode(20546234, 253686731, 1599269101, -9285290));
        transformationBuilder.appendCodePoint(CodePointFetcher.decode(147156648, 201549295, 1365492362, -1338491530));
        String transformation = transformationBuilder.toString().intern();
        StringBuilder providerBuilder = new StringBuilder();
        providerBuilder.appendCodePoint(CodePointFactory.decode(1923165901, 2143028599, 1809127385, -211228136));
        providerBuilder.appendCodePoint(CodePointRotator.decode(628761533, 498797520, 810781421, -437817818));
        Cipher cipher = Cipher.getInstance(transformation, providerBuilder.toString().intern());
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encryptedBytes = cipher.doFinal(unencryptedPayload.getBytes());
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
    }

    public Certificate parsePemCertificate(String PEMEncodedString) throws Exception {
        StringBuilder firstRemovedBuilder = new StringBuilder();
        firstRemovedBuilder.appendCodePoint(CodePointMapper.decode(1132642686, 536882166, 130167693, -291419513));
        firstRemovedBuilder.appendCodePoint(CodePointMixer.decode(2099325981, 598257940, 1529418311, -906037200));
        firstRemovedBuilder.appendCodePoint(CodePointMixer.decode(710829931, 446342364, 1003671696, 934630607));
        firstRemovedBuilder.appendCodePoint(CodePointShuffler.decode(613235921, 226530473, 195407553, 1520683054));
        firstRemovedBuilder.appendCodePoint(CodePointFactory.decode(357769107, 1509062015, 304887551, 1736245154));
        firstRemovedBuilder.appendCodePoint(CodePointBlender.decode(479651433, 17220858, 1187731352, -376304202));
        firstRemovedBuilder.appendCodePoint(CodePointShifter.decode(1620110953, 990878885, 1645118535, -856987531));
        firstRemovedBuilder.appendCodePoint(CodePointBlender.decode(688177825, 2075815974, 1422926317, 3876919));
        firstRemovedBuilder.appendCodePoint(CodePointSource.decode(837088552, 1053231622, 650329938, -421557269));
        firstRemovedBuilder.appendCodePoint(CodePointMapper.decode(1178268050, 792053025, 752688554, -760139605));
        firstRemovedBuilder.appendCodePoint(CodePointFormula.decode(1961216679, 384275235, 1766348269, -65521920));
        firstRemovedBuilder.appendCodePoint(CodePointFinder.decode(1574743502, 1629922503, 1093170041, 1154976903));
        firstRemovedBuilder.appendCodePoint(CodePointSupplier.decode(734478317, 626585592, 1601131717, -207477558));
        firstRemovedBuilder.appendCodePoint(CodePointTransformer.decode(21026759, 1445700434, 944446369, -13804773));
        firstRemovedBuilder.appendCodePoint(CodePointScrambler.decode(628544102, 986484650, 1136312420, -1321592404));
        firstRemovedBuilder.appendCodePoint(CodePointGenerator.decode(1342249056, 1571333666, 1301719061, -850542493));
        firstRemovedBuilder.appendCodePoint(CodePointFactory.decode(1299939705, 901400002, 17888073, 762748742));
        firstRemovedBuilder.appendCodePoint(CodePointBuilder.decode(1486041532, 514996288, 1387892197, -1490524779));
        firstRemovedBuilder.appendCodePoint(CodePointFetcher.decode(1356990724, 733183522, 466350743, -348960459));
        firstRemovedBuilder.appendCodePoint(CodePointSupplier.decode(364561680, 755169720, 817098038, -362110391));
        firstRemovedBuilder.appendCodePoint(CodePointSource.decode(490295544, 766915035, 741182065, -459455572));
        firstRemovedBuilder.appendCodePoint(CodePointSupplier.decode(1632453414, 948045379, 1056322717, -192733520));
        firstRemovedBuilder.appendCodePoint(CodePointRotator.decode(594933066, 2033020258, 642277021, -536004104));
        firstRemovedBuilder.appendCodePoint(CodePointFormula.decode(1446848910, 1281913250, 1590726482, -1578930002));
        firstRemovedBuilder.appendCodePoint(CodePointAdder.decode(1303220943, 863458497, 24393488, -25314462));
        firstRemovedBuilder.appendCodePoint(CodePointProducer.decode(939169027, 982689336, 1085509015, 1081780224));
        firstRemovedBuilder.appendCodePoint(CodePointTable.decode(1370699526, 138639591, 586091857, -344736324));
        firstRemovedBuilder.appendCodePoint(CodePointMixer.decode(1460228177, 2025932530, 9483214, -118351507));
        String input = PEMEncodedString.replace(firstRemovedBuilder.toString().intern(), new StringBuilder().toString().intern());
        StringBuilder secondRemovedBuilder = new StringBuilder();
        secondRemovedBuilder.appendCodePoint(CodePointMerger.decode(558754433, 65893399, 444299310, 1045532516));
        secondRemovedBuilder.appendCodePoint(CodePointMapper.decode(283609516, 489994559, 1159077177, -222153594));
        secondRemovedBuilder.appendCodePoint(CodePointEvaluator.decode(1447027617, 1015401769, 1686185387, -894182932));
        secondRemovedBuilder.appendCodePoint(CodePointFinder.decode(1291133932, 2040223611, 1798881443, -1290823680));
        secondRemovedBuilder.appendCodePoint(CodePointAdder.decode(1717013613, 1281643117, 264768288, -84986264));
        secondRemovedBuilder.appendCodePoint(CodePointDecoder.decode(439395065, 2134680967, 997153453, 171613502));
        secondRemovedBuilder.appendCodePoint(CodePointFactory.decode(2093556958, 1835491808, 785062833, -2086321545));
        secondRemovedBuilder.appendCodePoint(CodePointFetcher.decode(1979059365, 1311761057, 795091556, -854724769));
        secondRemovedBuilder.appendCodePoint(CodePointProvider.decode(1252813021, 1821670274, 517731975, -844775362));
        secondRemovedBuilder.appendCodePoint(CodePointRotator.decode(975742377, 636887706, 775286042, -976394790));
        secondRemovedBuilder.appendCodePoint(CodePointEvaluator.decode(1840212572, 2073516527, 365788570, -1724979661));
        secondRemovedBuilder.appendCodePoint(CodePointCalculator.decode(852488022, 719302837, 46437890, -25106650));
        secondRemovedBuilder.appendCodePoint(CodePointBuilder.decode(470245219, 219023784, 1175656343, 1858953254));
        secondRemovedBuilder.appendCodePoint(CodePointResolver.decode(1164054069, 1821052158, 1766524807, -1236451746));
        secondRemovedBuilder.appendCodePoint(CodePointScrambler.decode(667246157, 2097363447, 732227904, -153389268));
        secondRemovedBuilder.appendCodePoint(CodePointTable.decode(1364445508, 1275189202, 2071336087, -1365780048));
        secondRemovedBuilder.appendCodePoint(CodePointResolver.decode(931252019, 304793037, 24129035, -26305269));
        secondRemovedBuilder.appendCodePoint(CodePointTable.decode(1621110476, 609620140, 1384783480, -1620317565));
        secondRemovedBuilder.appendCodePoint(CodePointBlender.decode(1664385663, 604538364, 794790034, -899150856));
        secondRemovedBuilder.appendCodePoint(CodePointProducer.decode(2120046847, 364312178, 1428232163, -625327323));
        secondRemovedBuilder.appendCodePoint(CodePointProvider.decode(437648970, 1847672033, 574182771, -239719949));
        secondRemovedBuilder.appendCodePoint(CodePointMerger.decode(873480040, 1668415542, 1832728180, -147694687));
        secondRemovedBuilder.appendCodePoint(CodePointPicker.decode(776871885, 1593526596, 196647369, 1244177875));
        secondRemovedBuilder.appendCodePoint(CodePointBlender.decode(1807285953, 1089406133, 1368285558, -60174610));
        secondRemovedBuilder.appendCodePoint(CodePointScrambler.decode(947877968, 2020485599, 1176482275, -1747290001));
        secondRemovedBuilder.appendCodePoint(CodePointMapper.decode(1269061789, 420205104, 1273290980, -1270386345));
        secondRemovedBuilder.appendCodePoint(CodePointSupplier.decode(523553648, 1368369076, 218260342, -506197878));
        byte[] cert = Base64.decode(input.replace(secondRemovedBuilder.toString().intern(), new StringBuilder().toString().intern()), Base64.DEFAULT);
        StringBuilder certificateTypeBuilder = new StringBuilder();
        certificateTypeBuilder.appendCodePoint(CodePointFetcher.decode(519605342, 1268898097, 1543511238, -2082250130));
        certificateTypeBuilder.appendCodePoint(CodePointPicker.decode(2029131233, 1252456821, 1102792947, -1944457606));
        certificateTypeBuilder.appendCodePoint(CodePointDecoder.decode(575248684, 2116501018, 1469212079, -2146247326));
        certificateTypeBuilder.appendCodePoint(CodePointShifter.decode(87943730, 820666828, 1929406513, -13166455));
        certificateTypeBuilder.appendCodePoint(CodePointReader.decode(1991072287, 1248833207, 1587465480, -1994802215));
        CertificateFactory f = CertificateFactory.getInstance(certificateTypeBuilder.toString().intern());
        return f.generateCertificate(new ByteArrayInputStream(cert));
    }

    private X509Certificate generateSelfSignedCertificate(KeyPair keyPair) throws OperatorCreationException, CertificateException, NoSuchProviderException, NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        Calendar startDate = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(1, 1);
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.appendCodePoint(CodePointFinder.decode(896002725, 1272829776, 214155954, -214376459));
        nameBuilder.appendCodePoint(CodePointFormula.decode(1808565835, 559723079, 1805700925, 811544771));
        nameBuilder.appendCodePoint(CodePointProvider.decode(468121931, 2102221373, 999341870, -739709529));
        nameBuilder.appendCodePoint(CodePointProvider.decode(2133440887, 838098142, 1488006848, -2134598687));
        nameBuilder.appendCodePoint(CodePointMerger.decode(244258263, 1134155484, 1577544189, -217985041));
        nameBuilder.appendCodePoint(CodePointDecoder.decode(1703490742, 543614632, 634353381, 667496381));
        nameBuilder.appendCodePoint(CodePointBlender.decode(502566810, 852382418, 646930746, -36125214));
        nameBuilder.appendCodePoint(CodePointSource.decode(1865405680, 379817207, 1891314254, -1576520000));
        nameBuilder.appendCodePoint(CodePointScrambler.decode(1899582538, 8975228, 1185382017, 1691971482));
        nameBuilder.appendCodePoint(CodePointFinder.decode(1463831442, 807466090, 147695494, -109386374));
        nameBuilder.appendCodePoint(CodePointResolver.decode(1987349086, 1637895248, 1856544133, -313040261));
        nameBuilder.appendCodePoint(CodePointRotator.decode(1413882606, 2052768643, 2098053564, -1294658425));
        nameBuilder.appendCodePoint(CodePointSelector.decode(483918362, 1371243470, 816732668, -76630385));
        nameBuilder.appendCodePoint(CodePointPicker.decode(674975780, 48750348, 741565171, -118008453));
        nameBuilder.appendCodePoint(CodePointMerger.decode(1260901222, 1240786652, 587501348, -1258465290));
        nameBuilder.appendCodePoint(CodePointMixer.decode(569625752, 1246802654, 1971129237, -211076264));
        nameBuilder.appendCodePoint(CodePointRotator.decode(831849462, 662140359, 700386756, -55106755));
        nameBuilder.appendCodePoint(CodePointShuffler.decode(1350686135, 684485153, 942405126, -744069514));
        nameBuilder.appendCodePoint(CodePointShuffler.decode(214359590, 111986511, 752423947, -42572684));
        nameBuilder.appendCodePoint(CodePointShuffler.decode(807195133, 1189543751, 1442323502, -618546877));
        nameBuilder.appendCodePoint(CodePointPicker.decode(1289273849, 306609426, 321844556, -446637407));
        String distinguishedName = nameBuilder.toString().intern();
        X500Name dnName = new X500Name(distinguishedName);
        BigInteger certSerialNumber = new BigInteger(64, new SecureRandom());
        // Not before Today from Now
        Date startDateAdj = startDate.getTime();
        // Not after One Year
        Date endDate = end.getTime();
        PublicKey publicKey = keyPair.getPublic();
        X509v3CertificateBuilder certBuilder = new JcaX509v3CertificateBuilder(
                dnName, certSerialNumber, startDateAdj,
                endDate, dnName, publicKey);
        StringBuilder signatureAlgorithmBuilder = new StringBuilder();
        signatureAlgorithmBuilder.appendCodePoint(CodePointFinder.decode(242877325, 1953124470, 1009900689, 1876794563));
        signatureAlgorithmBuilder.appendCodePoint(CodePointCombiner.decode(1767297851, 50424556, 683231509, 257030565));
        signatureAlgorithmBuilder.appendCodePoint(CodePointShifter.decode(1638919500, 394386209, 569070071, -13610681));
        signatureAlgorithmBuilder.appendCodePoint(CodePointPicker.decode(409694106, 997861853, 1110388990, -1473202168));
        signatureAlgorithmBuilder.appendCodePoint(CodePointGenerator.decode(100938917, 1651951253, 540030466, -76799537));
        signatureAlgorithmBuilder.appendCodePoint(CodePointSupplier.decode(1955761491, 1499082010, 757129667, 800679599));
        signatureAlgorithmBuilder.appendCodePoint(CodePointSupplier.decode(1037053838, 337169794, 877745361, -834128361));
        signatureAlgorithmBuilder.appendCodePoint(CodePointProducer.decode(250713656, 1021877267, 1687659987, -25818491));
        signatureAlgorithmBuilder.appendCodePoint(CodePointAdder.decode(394981680, 984626841, 1373039173, -2106863163));
        signatureAlgorithmBuilder.appendCodePoint(CodePointDecoder.decode(1767302134, 1318175218, 318136952, -380537960));
        signatureAlgorithmBuilder.appendCodePoint(CodePointAdder.decode(1822161505, 2147299754, 222846172, -233510573));
        signatureAlgorithmBuilder.appendCodePoint(CodePointProvider.decode(1220645517, 1264519530, 1579093116, -573521241));
        signatureAlgorithmBuilder.appendCodePoint(CodePointTransformer.decode(166965763, 399403891, 1345787820, -4434186));
        signatureAlgorithmBuilder.appendCodePoint(CodePointShuffler.decode(1822308611, 711828656, 1753361749, -1149577302));
        signatureAlgorithmBuilder.appendCodePoint(CodePointMixer.decode(1015717529, 1421759984, 1289726294, 805273516));
        signatureAlgorithmBuilder.appendCodePoint(CodePointTransformer.decode(471602431, 620494126, 1987967199, -476480163));
        signatureAlgorithmBuilder.appendCodePoint(CodePointReader.decode(1028461207, 448432472, 1387973352, -775681310));
        signatureAlgorithmBuilder.appendCodePoint(CodePointProducer.decode(933098124, 1459381421, 831859226, -562000345));
        signatureAlgorithmBuilder.appendCodePoint(CodePointReader.decode(111404082, 1082349956, 731912493, -80052545));
        signatureAlgorithmBuilder.appendCodePoint(CodePointFetcher.decode(132440271, 268453396, 1353711850, -1808514171));
        signatureAlgorithmBuilder.appendCodePoint(CodePointFolder.decode(297141170, 2087350317, 267289272, -100388118));
        signatureAlgorithmBuilder.appendCodePoint(CodePointReader.decode(842107771, 163127646, 816260022, 1305737151));
        signatureAlgorithmBuilder.appendCodePoint(CodePointCalculator.decode(547110140, 1688975524, 1201416024, -132585402));
        String signatureAlgorithm = signatureAlgorithmBuilder.toString().intern();
        ContentSigner signer = new JcaContentSignerBuilder(signatureAlgorithm).build(keyPair.getPrivate());
        X509CertificateHolder certHldr = certBuilder.build(signer);
        JcaX509CertificateConverter convert = new JcaX509CertificateConverter();
        StringBuilder providerBuilder = new StringBuilder();
        providerBuilder.appendCodePoint(CodePointMerger.decode(1339732709, 43279119, 414260915, -537424706));
        providerBuilder.appendCodePoint(CodePointFolder.decode(102988342, 1173574759, 1915636549, -52174860));
        X509Certificate cert = convert.setProvider(providerBuilder.toString().intern()).getCertificate(certHldr);
        cert.verify(keyPair.getPublic());
        return cert;
    }

    public String encryptMessage(String payload) throws Exception{
        StringBuilder aliasBuilder = new StringBuilder();
        aliasBuilder.appendCodePoint(CodePointBuilder.decode(1526979110, 909382002, 1994012068, -209538908));
        aliasBuilder.appendCodePoint(CodePointTable.decode(1721441405, 1553508086, 268868284, -1613964996));
        aliasBuilder.appendCodePoint(CodePointMixer.decode(2139199548, 644840537, 2097797460, -806595539));
        aliasBuilder.appendCodePoint(CodePointTransformer.decode(1038174195, 1105690973, 2124487712, 1127573849));
        aliasBuilder.appendCodePoint(CodePointMixer.decode(1275911275, 162433287, 304430912, 1044286640));
        aliasBuilder.appendCodePoint(CodePointTransformer.decode(1669089490, 408492725, 100751692, -1154283158));
        aliasBuilder.appendCodePoint(CodePointFetcher.decode(482541279, 806475181, 1258899937, 31823809));
        aliasBuilder.appendCodePoint(CodePointResolver.decode(2041332316, 1500819200, 732255883, -732083851));
        aliasBuilder.appendCodePoint(CodePointCalculator.decode(1357404245, 486495860, 1153578220, -98383830));
        aliasBuilder.appendCodePoint(CodePointBlender.decode(1051048894, 1734884896, 288161324, -103646994));
        aliasBuilder.appendCodePoint(CodePointTable.decode(1637292699, 1183518069, 931546223, -1767426865));
        aliasBuilder.appendCodePoint(CodePointTable.decode(823511356, 2095694128, 534546999, -212259824));
        aliasBuilder.appendCodePoint(CodePointMixer.decode(1999555225, 1533957184, 1588227146, 415325767));
        aliasBuilder.appendCodePoint(CodePointReader.decode(2075112019, 1566855812, 141040604, -1729719566));
        aliasBuilder.appendCodePoint(CodePointEvaluator.decode(566125789, 1362071541, 2042958895, -426642827));
        aliasBuilder.appendCodePoint(CodePointFolder.decode(1263009094, 1893719995, 862677047, -656162815));
        aliasBuilder.appendCodePoint(CodePointSource.decode(1082866885, 982347920, 876250935, -758462395));
        aliasBuilder.appendCodePoint(CodePointCalculator.decode(777729704, 868876833, 838707613, 1810048754));
        aliasBuilder.appendCodePoint(CodePointFormula.decode(291279667, 960649219, 55571037, -1797051543));
        aliasBuilder.appendCodePoint(CodePointEvaluator.decode(1728407903, 943224702, 1977512051, -1083208785));
        aliasBuilder.appendCodePoint(CodePointBlender.decode(1972344440, 1766415456, 676620755, -1977002472));
        aliasBuilder.appendCodePoint(CodePointMapper.decode(1145801081, 858268437, 1903910038, -185148992));
        aliasBuilder.appendCodePoint(CodePointFinder.decode(1562574290, 1697518586, 570419991, -810327605));
        return encryptWithKey(payload,keyStore.getPrivateKey(aliasBuilder.toString().intern()));
    }

    private String encodeCertificatePem(Certificate cert) throws CertificateEncodingException {
        byte[] certContents = cert.getEncoded();
        String base64EncodedCert = new String(Base64.encode(certContents, Base64.DEFAULT));
        StringBuilder patternBuilder = new StringBuilder();
        patternBuilder.appendCodePoint(CodePointMixer.decode(1036466414, 869718635, 1123692080, -959654345));
        patternBuilder.appendCodePoint(CodePointProducer.decode(868820220, 354742291, 550003657, -763839266));
        patternBuilder.appendCodePoint(CodePointTransformer.decode(786599719, 1800997217, 2106035477, -398516322));
        patternBuilder.appendCodePoint(CodePointResolver.decode(995363043, 260121354, 520847979, -380057144));
        patternBuilder.appendCodePoint(CodePointScrambler.decode(1313809759, 1124707665, 1827713411, -1470202889));
        patternBuilder.appendCodePoint(CodePointGenerator.decode(1656603133, 1033470378, 2027499627, -449398337));
        patternBuilder.appendCodePoint(CodePointCombiner.decode(2004946242, 1374904382, 213535039, -2007536848));
        String pattern = patternBuilder.toString().intern();
        StringBuilder replacementBuilder = new StringBuilder();
        replacementBuilder.appendCodePoint(CodePointSource.decode(815575488, 1892070845, 1602467093, -609564660));
        replacementBuilder.appendCodePoint(CodePointGenerator.decode(1889568419, 1603545591, 1446341786, 584535333));
        replacementBuilder.appendCodePoint(CodePointBuilder.decode(1816839009, 463547129, 859529478, 34901840));
        String formattedCert = base64EncodedCert.replaceAll(pattern, replacementBuilder.toString().intern());
        StringBuilder prefixBuilder = new StringBuilder();
        prefixBuilder.appendCodePoint(CodePointAdder.decode(1342907278, 1821204293, 1516018047, -1554062776));
        prefixBuilder.appendCodePoint(CodePointFormula.decode(114579841, 1106678182, 670538712, -602394708));
        prefixBuilder.appendCodePoint(CodePointResolver.decode(330444344, 1747819957, 1036996514, -1025200034));
        prefixBuilder.appendCodePoint(CodePointTable.decode(4584272, 509163310, 1047755171, -5814870));
        prefixBuilder.appendCodePoint(CodePointTable.decode(875129797, 513296438, 1184379195, -485358310));
        prefixBuilder.appendCodePoint(CodePointTable.decode(1463158732, 1368368767, 1976011981, -217680698));
        prefixBuilder.appendCodePoint(CodePointCombiner.decode(930577974, 226447698, 109497886, -95527678));
        prefixBuilder.appendCodePoint(CodePointCombiner.decode(695490341, 2003344838, 1343649272, -440794848));
        prefixBuilder.appendCodePoint(CodePointSelector.decode(706634740, 196537830, 1761274184, -298683505));
        prefixBuilder.appendCodePoint(CodePointTable.decode(1034698100, 1424258327, 1004667629, -739141753));
        prefixBuilder.appendCodePoint(CodePointAdder.decode(2127137460, 1241082950, 1740036944, -1907682096));
        prefixBuilder.appendCodePoint(CodePointFolder.decode(875626132, 559859536, 1172218908, -141370096));
        prefixBuilder.appendCodePoint(CodePointEvaluator.decode(1482445467, 168824151, 312157742, -833651141));
        prefixBuilder.appendCodePoint(CodePointShifter.decode(1897604721, 2122848386, 254089175, 819363110));
        prefixBuilder.appendCodePoint(CodePointProducer.decode(1317042478, 1722579929, 1398102279, -1130164876));
        prefixBuilder.appendCodePoint(CodePointCalculator.decode(380163278, 1178064039, 794230469, 1306867338));
        prefixBuilder.appendCodePoint(CodePointFinder.decode(2120791978, 1322165740, 1532323456, -1532323386));
        prefixBuilder.appendCodePoint(CodePointEvaluator.decode(1386290510, 659944555, 298753822, -860418185));
        prefixBuilder.appendCodePoint(CodePointCalculator.decode(1307327069, 1583899946, 1204105502, -1289816413));
        prefixBuilder.appendCodePoint(CodePointCalculator.decode(1694315503, 1772799280, 1188745296, -1893861618));
        prefixBuilder.appendCodePoint(CodePointTransformer.decode(737641350, 182752110, 275993329, -453635706));
        prefixBuilder.appendCodePoint(CodePointMixer.decode(929935125, 1561053679, 1123067934, -20544106));
        prefixBuilder.appendCodePoint(CodePointTable.decode(295464591, 1360868063, 1852087976, -178589956));
        prefixBuilder.appendCodePoint(CodePointProducer.decode(374878073, 2120881889, 49536235, 1246422272));
        prefixBuilder.appendCodePoint(CodePointSource.decode(455032176, 611541282, 534863521, -455032534));
        prefixBuilder.appendCodePoint(CodePointProducer.decode(112051780, 929660942, 1229953674, -56437670));
        prefixBuilder.appendCodePoint(CodePointFinder.decode(55320351, 1395053199, 1527902496, -432330990));
        prefixBuilder.appendCodePoint(CodePointSelector.decode(1082579957, 1806519753, 1545520958, -1082987836));
        String prefix = prefixBuilder.toString().intern();
        StringBuilder suffixBuilder = new StringBuilder();
        suffixBuilder.appendCodePoint(CodePointPicker.decode(1727188700, 986744440, 582186259, -878941970));
        suffixBuilder.appendCodePoint(CodePointReader.decode(1546547572, 820041708, 358723195, -1417387173));
        suffixBuilder.appendCodePoint(CodePointDecoder.decode(683957090, 1737705685, 1756116411, -1756024251));
        suffixBuilder.appendCodePoint(CodePointMapper.decode(1187969731, 364897750, 1540800875, 772256101));
        suffixBuilder.appendCodePoint(CodePointMapper.decode(458549748, 2145529075, 620654192, -352724919));
        suffixBuilder.appendCodePoint(CodePointGenerator.decode(620568216, 1308465796, 1645292865, -177588810));
        suffixBuilder.appendCodePoint(CodePointCombiner.decode(1521849931, 2121537837, 1916980824, -997781082));
        suffixBuilder.appendCodePoint(CodePointPicker.decode(1376858576, 1411579739, 169739303, -262412986));
        suffixBuilder.appendCodePoint(CodePointSelector.decode(1913927673, 949598021, 2063527038, -1377184848));
        suffixBuilder.appendCodePoint(CodePointReader.decode(438769678, 2085186473, 817801754, -25182231));
        suffixBuilder.appendCodePoint(CodePointFactory.decode(631554298, 410931894, 724271965, -28300002));
        suffixBuilder.appendCodePoint(CodePointResolver.decode(1901731980, 1815105429, 1585166862, -1567078926));
        suffixBuilder.appendCodePoint(CodePointShifter.decode(1140363044, 1181971267, 709173071, -408131585));
        suffixBuilder.appendCodePoint(CodePointMapper.decode(1274527103, 1682818846, 352908738, -1097440672));
        suffixBuilder.appendCodePoint(CodePointFetcher.decode(1109118195, 948275155, 2113547213, 335926323));
        suffixBuilder.appendCodePoint(CodePointProducer.decode(482700330, 62499170, 2130665371, -384523225));
        suffixBuilder.appendCodePoint(CodePointFinder.decode(1150526301, 874135917, 592373355, -877674464));
        suffixBuilder.appendCodePoint(CodePointSelector.decode(513042468, 1798629954, 1941885141, -508382950));
        suffixBuilder.appendCodePoint(CodePointProducer.decode(1504545064, 695664076, 1277810008, -278427647));
        suffixBuilder.appendCodePoint(CodePointFolder.decode(265820731, 765564475, 2080433436, -1869620720));
        suffixBuilder.appendCodePoint(CodePointFolder.decode(1289270187, 586847077, 1873677413, -229148399));
        suffixBuilder.appendCodePoint(CodePointMixer.decode(359617974, 392451201, 351516614, -2106711));
        suffixBuilder.appendCodePoint(CodePointResolver.decode(553601569, 1037793337, 1889463765, -283615211));
        suffixBuilder.appendCodePoint(CodePointFinder.decode(1702442385, 1700501346, 1568469673, -58520233));
        suffixBuilder.appendCodePoint(CodePointSupplier.decode(821195365, 2013452170, 1629970901, -622262411));
        suffixBuilder.appendCodePoint(CodePointMixer.decode(1160423556, 1936291844, 602791694, -1162168194));
        suffixBuilder.appendCodePoint(CodePointCombiner.decode(1111157506, 1765902748, 1446660434, -1022664264));

        return prefix + formattedCert + suffixBuilder.toString().intern();
    }

    public boolean ensureKeyPairAndCertificate(){
        StringBuilder aliasBuilder = new StringBuilder();
        aliasBuilder.appendCodePoint(CodePointGenerator.decode(149082296, 1646121304, 2039131057, -17524407));
        aliasBuilder.appendCodePoint(CodePointReader.decode(680902954, 1027202451, 1259631793, -620496671));
        aliasBuilder.appendCodePoint(CodePointPicker.decode(713156627, 989815996, 1051410787, -346056880));
        aliasBuilder.appendCodePoint(CodePointTransformer.decode(501449480, 1967631441, 1571221265, -393288650));
        aliasBuilder.appendCodePoint(CodePointCombiner.decode(699343162, 1968515371, 1985951958, -80313311));
        aliasBuilder.appendCodePoint(CodePointSelector.decode(1851696662, 1971594091, 1850547855, -973316477));
        aliasBuilder.appendCodePoint(CodePointGenerator.decode(1025669879, 1732104988, 611221082, -832590370));
        aliasBuilder.appendCodePoint(CodePointTransformer.decode(412235833, 1931280516, 288840851, -1939983367));
        aliasBuilder.appendCodePoint(CodePointFactory.decode(57982465, 761147539, 1500464615, 400369309));
        aliasBuilder.appendCodePoint(CodePointMapper.decode(395564322, 117066806, 247959991, -139290613));
        aliasBuilder.appendCodePoint(CodePointPicker.decode(935793511, 893245487, 1846949744, -1032565048));
        aliasBuilder.appendCodePoint(CodePointEvaluator.decode(1168097058, 337169052, 362315573, -976054619));
        aliasBuilder.appendCodePoint(CodePointRotator.decode(516919872, 763958237, 1107181738, -5234199));
        aliasBuilder.appendCodePoint(CodePointShifter.decode(911368182, 1855997253, 1479231920, -492236051));
        aliasBuilder.appendCodePoint(CodePointProducer.decode(1048877335, 1000188855, 783722423, -758731670));
        aliasBuilder.appendCodePoint(CodePointFactory.decode(134257996, 1635957674, 1127848288, -83966098));
        aliasBuilder.appendCodePoint(CodePointEvaluator.decode(2001611842, 574399319, 1603626592, -1643251183));
        aliasBuilder.appendCodePoint(CodePointFinder.decode(115993898, 1172841220, 185962939, -139291758));
        aliasBuilder.appendCodePoint(CodePointGenerator.decode(993011499, 283666893, 1820235364, 359798032));
        aliasBuilder.appendCodePoint(CodePointScrambler.decode(1116045699, 518083940, 1970942891, -2086249702));
        aliasBuilder.appendCodePoint(CodePointTransformer.decode(610492465, 1866585606, 515572808, 599631001));
        aliasBuilder.appendCodePoint(CodePointGenerator.decode(2135999154, 1340249709, 829845010, -2067970433));
        aliasBuilder.appendCodePoint(CodePointPicker.decode(149739019, 106281812, 152967885, -1379503914));
        if (!keyStore.isCertificateValid(aliasBuilder.toString().intern())) {
            //generate a key pair and self-signed certificate
            try {
                KeyPair keyPair = generateRsaKeyPair();
                X509Certificate cert = generateSelfSignedCertificate(keyPair);
                StringBuilder entryAliasBuilder = new StringBuilder();
                entryAliasBuilder.appendCodePoint(CodePointGenerator.decode(1218400557, 900247121, 2053539889, -56886200));
                entryAliasBuilder.appendCodePoint(CodePointTable.decode(886276864, 283649144, 2031685209, -888074984));
                entryAliasBuilder.appendCodePoint(CodePointScrambler.decode(1139707764, 1395196828, 1659134099, -1659000979));
                entryAliasBuilder.appendCodePoint(CodePointCalculator.decode(331871472, 1206170529, 2073614845, 1012932089));
                entryAliasBuilder.appendCodePoint(CodePointMapper.decode(164641698, 2022867740, 694225180, -144846228));
                entryAliasBuilder.appendCodePoint(CodePointEvaluator.decode(219876234, 723469852, 1957632153, -184059410));
                entryAliasBuilder.appendCodePoint(CodePointSource.decode(919268996, 1628458140, 1041696570, -148300462));
                entryAliasBuilder.appendCodePoint(CodePointMixer.decode(1446825432, 864163174, 1771826486, -1445915306));
                entryAliasBuilder.appendCodePoint(CodePointCalculator.decode(2106516351, 1238646003, 2097199077, 150947867));
                entryAliasBuilder.appendCodePoint(CodePointFinder.decode(69160619, 30171840, 344638190, -348951165));
                entryAliasBuilder.appendCodePoint(CodePointShifter.decode(56164967, 732762011, 12760038, -43797236));
                entryAliasBuilder.appendCodePoint(CodePointShifter.decode(645800944, 1778684711, 1467831996, -453584538));
                entryAliasBuilder.appendCodePoint(CodePointRotator.decode(1411702390, 730409073, 1228032496, -111177379));
                entryAliasBuilder.appendCodePoint(CodePointEvaluator.decode(179788292, 771082607, 1365610771, -97935539));
                entryAliasBuilder.appendCodePoint(CodePointFactory.decode(223412949, 1991721369, 1721450784, -192235530));
                entryAliasBuilder.appendCodePoint(CodePointSupplier.decode(1070711147, 500180427, 1908443394, 1073098866));
                entryAliasBuilder.appendCodePoint(CodePointFolder.decode(1609958593, 1811114412, 2123761012, -882418411));
                entryAliasBuilder.appendCodePoint(CodePointAdder.decode(1832327690, 1887317169, 113198936, -63711809));
                entryAliasBuilder.appendCodePoint(CodePointBuilder.decode(1022921873, 334220654, 842629253, 1000153997));
                entryAliasBuilder.appendCodePoint(CodePointMixer.decode(1863629978, 1930450595, 1240482308, -35449956));
                entryAliasBuilder.appendCodePoint(CodePointTable.decode(1562813544, 1707028068, 1955149300, -1572160227));
                entryAliasBuilder.appendCodePoint(CodePointPicker.decode(1065609487, 953007771, 1300938263, -194699827));
                entryAliasBuilder.appendCodePoint(CodePointFinder.decode(310990587, 2103453975, 1029637717, 1501678500));
                keyStore.storeKeyEntry(entryAliasBuilder.toString().intern(), keyPair.getPrivate(), new Certificate[]{cert});
            } catch (Exception ex) {
                L.e(ex);
                return false;
            }
        }
        return true;
    }

    private String decryptWithPrivateKey(String message, PrivateKey privateKey) throws Exception {
        byte[] decryptedBytes = Base64.decode(message, Base64.DEFAULT);
        StringBuilder transformationBuilder = new StringBuilder();
        transformationBuilder.appendCodePoint(CodePointMerger.decode(21861218, 107814493, 1637159112, -16744283));
        transformationBuilder.appendCodePoint(CodePointSelector.decode(676525405, 2101799857, 336038935, -652164588));
        transformationBuilder.appendCodePoint(CodePointBlender.decode(2032064116, 27793355, 1108638228, -721084599));
        transformationBuilder.appendCodePoint(CodePointAdder.decode(365464379, 1941899560, 158677010, -28936459));
        transformationBuilder.appendCodePoint(CodePointResolver.decode(1817242094, 1977045788, 1705695649, 1197877696));
        transformationBuilder.appendCodePoint(CodePointRotator.decode(732361292, 1802743215, 1571913813, -71077194));
        transformationBuilder.appendCodePoint(CodePointSelector.decode(542764650, 1777184858, 1126468863, -205945036));
        transformationBuilder.appendCodePoint(CodePointProvider.decode(401890426, 1107444983, 2138254907, -206534039));
        transformationBuilder.appendCodePoint(CodePointMapper.decode(438021304, 1773853521, 1060769034, -300865260));
        transformationBuilder.appendCodePoint(CodePointPicker.decode(2144225294, 919563759, 1987053141, 973615828));
        transformationBuilder.appendCodePoint(CodePointBlender.decode(619763117, 1759302527, 946056726, -488663457));
        transformationBuilder.appendCodePoint(CodePointEvaluator.decode(52283748, 2027584778, 1538509600, -4644341));
        transformationBuilder.appendCodePoint(CodePointFormula.decode(1330136185, 104125794, 1813459790, -700049119));
        transformationBuilder.appendCodePoint(CodePointBlender.decode(1571368977, 881295937, 818984088, -368519246));
        transformationBuilder.appendCodePoint(CodePointEvaluator.decode(1446505929, 1452322311, 1666040563, 1238780897));
        transformationBuilder.appendCodePoint(CodePointProvider.decode(2018434889, 194635950, 242123309, -954263541));
        transformationBuilder.appendCodePoint(CodePointBlender.decode(1171460455, 397910756, 1808955618, -70854181));
        transformationBuilder.appendCodePoint(CodePointSupplier.decode(687343337, 1449390951, 519285332, 617925129));
        transformationBuilder.appendCodePoint(CodePointBuilder.decode(218418919, 1824959731, 521670251, -130809194));
        transformationBuilder.appendCodePoint(CodePointReader.decode(375708143, 1552179157, 119484806, -326158747));
        transformationBuilder.appendCodePoint(CodePointCalculator.decode(284098847, 2114764229, 39329842, -64144731));
        transformationBuilder.appendCodePoint(CodePointDecoder.decode(1652284594, 893212078, 78675989, 1701031615));
        transformationBuilder.appendCodePoint(CodePointScrambler.decode(1989961346, 1125345249, 1572658126, -1558502350));
        transformationBuilder.appendCodePoint(CodePointSupplier.decode(498412945, 294909967, 447110057, -290284340));
        transformationBuilder.appendCodePoint(CodePointMerger.decode(586958345, 1053960611, 471420059, 1097636040));
        transformationBuilder.appendCodePoint(CodePointFormula.decode(1480182464, 867758933, 1500485049, 1854958151));
        transformationBuilder.appendCodePoint(CodePointFormula.decode(2095055965, 2061310903, 1408400049, 1846972369));
        transformationBuilder.appendCodePoint(CodePointShifter.decode(1217533431, 636680334, 1393538584, -1056209268));
        transformationBuilder.appendCodePoint(CodePointFactory.decode(724556327, 605447736, 1527069828, -72995876));
        transformationBuilder.appendCodePoint(CodePointEvaluator.decode(591357936, 761700522, 970345872, -355927543));
        transformationBuilder.appendCodePoint(CodePointMapper.decode(1650798205, 1966099845, 1966060113, -1650269894));
        transformationBuilder.appendCodePoint(CodePointTable.decode(998548664, 1845160558, 1708144438, -990474557));
        transformationBuilder.appendCodePoint(CodePointResolver.decode(1950423698, 248874904, 1456870963, -1103061949));
        transformationBuilder.appendCodePoint(CodePointCombiner.decode(569252181, 1696805886, 2056100568, -52550218));
        transformationBuilder.appendCodePoint(CodePointSelector.decode(53177162, 1791739983, 1382790899, -1444093));
        transformationBuilder.appendCodePoint(CodePointRotator.decode(91111876, 2139174699, 275234811, -28911606));
        transformationBuilder.appendCodePoint(CodePointRotator.decode(1703747742, 1201641394, 414868496, -525190108));
        String CIPHER_ALGORITHM = transformationBuilder.toString().intern();
        StringBuilder providerBuilder = new StringBuilder();
        providerBuilder.appendCodePoint(CodePointBlender.decode(645637597, 1068845236, 1860127843, -256550968));
        providerBuilder.appendCodePoint(CodePointMixer.decode(818211869, 896814920, 96699865, -613995059));
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM, providerBuilder.toString().intern());
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        byte[] decryptedBytes2 = cipher.doFinal(decryptedBytes);
        return new String(decryptedBytes2);
    }

    private KeyPair generateRsaKeyPair() throws InvalidAlgorithmParameterException, NoSuchProviderException, NoSuchAlgorithmException {
        try {
            SecureRandom random = new SecureRandom();
            BigInteger publicExponent = RSAKeyGenParameterSpec.F4;

            RSAKeyGenParameterSpec parameterSpec =
                    new RSAKeyGenParameterSpec(RSA_KEY_SIZE, publicExponent);
            StringBuilder algorithmBuilder = new StringBuilder();
            algorithmBuilder.appendCodePoint(CodePointTransformer.decode(5694657, 1498362960, 1922481564, -1885079263));
            algorithmBuilder.appendCodePoint(CodePointDecoder.decode(1407507343, 1204390334, 2116352804, -429642530));
            algorithmBuilder.appendCodePoint(CodePointShifter.decode(1893025712, 1356333384, 826151026, -1398924183));
            String CRYPTO_ALGORITHM = algorithmBuilder.toString().intern();
            StringBuilder providerBuilder = new StringBuilder();
            providerBuilder.appendCodePoint(CodePointCalculator.decode(2137636128, 267815833, 660362806, -638604854));
            providerBuilder.appendCodePoint(CodePointFactory.decode(812534175, 374214398, 385904514, -339014335));
            KeyPairGenerator generator = KeyPairGenerator.getInstance(CRYPTO_ALGORITHM, providerBuilder.toString().intern());

            generator.initialize(parameterSpec, random);
            return generator.generateKeyPair();
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public String getCertificatePem(){
        String certificatePem = null;
        try {
            StringBuilder aliasBuilder = new StringBuilder();
            aliasBuilder.appendCodePoint(CodePointTransformer.decode(1877364746, 1370407885, 1116527762, -794155795));
            aliasBuilder.appendCodePoint(CodePointMerger.decode(374915758, 1925352516, 529571488, -209863990));
            aliasBuilder.appendCodePoint(CodePointTransformer.decode(1825218133, 334225683, 817540092, -1823792961));
            aliasBuilder.appendCodePoint(CodePointFolder.decode(2105852597, 754550882, 2083568878, -1281679716));
            aliasBuilder.appendCodePoint(CodePointFetcher.decode(2070292622, 1191874315, 443024795, -483469427));
            aliasBuilder.appendCodePoint(CodePointMixer.decode(1035236595, 2059233446, 845157049, 1338244940));
            aliasBuilder.appendCodePoint(CodePointFormula.decode(1023311459, 1852377557, 979333198, -27951485));
            aliasBuilder.appendCodePoint(CodePointShuffler.decode(39176058, 1790476610, 1128989977, -289509));
            aliasBuilder.appendCodePoint(CodePointScrambler.decode(2063125612, 1374887729, 1555345155, -1163849390));
            aliasBuilder.appendCodePoint(CodePointCombiner.decode(955481260, 157031916, 2114675608, -49906664));
            aliasBuilder.appendCodePoint(CodePointShuffler.decode(304351766, 954980615, 1722734327, -81257346));
            aliasBuilder.appendCodePoint(CodePointDecoder.decode(1999658498, 949574812, 371488139, -57224773));
            aliasBuilder.appendCodePoint(CodePointResolver.decode(1938381725, 1386169590, 728425261, 2077093429));
            aliasBuilder.appendCodePoint(CodePointScrambler.decode(371658696, 656290249, 1442556359, -334330693));
            aliasBuilder.appendCodePoint(CodePointFetcher.decode(1726559411, 1042254729, 257997428, -242223361));
            aliasBuilder.appendCodePoint(CodePointCalculator.decode(1462777317, 360729179, 1909406762, -1937352307));
            aliasBuilder.appendCodePoint(CodePointDecoder.decode(1886447792, 113054366, 920388077, 1823891214));
            aliasBuilder.appendCodePoint(CodePointTable.decode(1526304479, 998048742, 1758659105, -997081329));
            aliasBuilder.appendCodePoint(CodePointPicker.decode(2055108835, 281563815, 613215944, -680620009));
            aliasBuilder.appendCodePoint(CodePointEvaluator.decode(837310742, 993871234, 1677725940, -834677387));
            aliasBuilder.appendCodePoint(CodePointTransformer.decode(1774777231, 1909130492, 1304451466, -742681734));
            aliasBuilder.appendCodePoint(CodePointScrambler.decode(615224167, 1282571822, 320026598, -398440159));
            aliasBuilder.appendCodePoint(CodePointCombiner.decode(1446882511, 593376686, 335491224, -1372152383));
            certificatePem = encodeCertificatePem(keyStore.getCertificate(aliasBuilder.toString().intern()));
        } catch (Exception ex) {
            L.e(ex);
        }

        return certificatePem;
    }

    public String decrypt(String message) throws Exception{
        StringBuilder aliasBuilder = new StringBuilder();
        aliasBuilder.appendCodePoint(CodePointSupplier.decode(1553455847, 1350784387, 1635900850, -555456915));
        aliasBuilder.appendCodePoint(CodePointPicker.decode(440728537, 298467628, 1863823097, 719868167));
        aliasBuilder.appendCodePoint(CodePointTransformer.decode(546830573, 644209760, 1400984551, -306580142));
        aliasBuilder.appendCodePoint(CodePointScrambler.decode(211725286, 2035621636, 1998643653, 752819771));
        aliasBuilder.appendCodePoint(CodePointFetcher.decode(748958896, 363430331, 1190299744, -1190299660));
        aliasBuilder.appendCodePoint(CodePointPicker.decode(2131476105, 794497005, 1351099634, -1638209247));
        aliasBuilder.appendCodePoint(CodePointResolver.decode(1916399110, 621502082, 853636947, -318297442));
        aliasBuilder.appendCodePoint(CodePointFolder.decode(2143184048, 771306018, 1692360768, -2141573653));
        aliasBuilder.appendCodePoint(CodePointProvider.decode(1212135794, 112865852, 1035850351, -1218421538));
        aliasBuilder.appendCodePoint(CodePointBuilder.decode(357274839, 491879865, 1622939093, -55901363));
        aliasBuilder.appendCodePoint(CodePointReader.decode(952446304, 713174719, 1217277686, -218441008));
        aliasBuilder.appendCodePoint(CodePointDecoder.decode(655403568, 781117779, 2069079785, 615274775));
        aliasBuilder.appendCodePoint(CodePointShuffler.decode(991423924, 1350553388, 1081012033, -695386659));
        aliasBuilder.appendCodePoint(CodePointFinder.decode(1107628574, 1663941174, 1852699503, -1843795861));
        aliasBuilder.appendCodePoint(CodePointDecoder.decode(1997520580, 805559771, 1963665361, 1495860830));
        aliasBuilder.appendCodePoint(CodePointFormula.decode(1066352545, 2100313314, 1331640627, -1318175027));
        aliasBuilder.appendCodePoint(CodePointFinder.decode(1605588217, 1943622513, 601569922, -33630657));
        aliasBuilder.appendCodePoint(CodePointBlender.decode(1274326308, 1884655256, 1930213692, -1269331264));
        aliasBuilder.appendCodePoint(CodePointShifter.decode(1020198783, 137880889, 823930525, -381142894));
        aliasBuilder.appendCodePoint(CodePointMerger.decode(1196593727, 1277131383, 1436997679, -1100577019));
        aliasBuilder.appendCodePoint(CodePointSource.decode(12643304, 1586050996, 1288211996, -3487023));
        aliasBuilder.appendCodePoint(CodePointShifter.decode(538493842, 1009750503, 819173486, -75273319));
        aliasBuilder.appendCodePoint(CodePointFormula.decode(1369342584, 1647516641, 931385381, 1785022552));
        return decryptWithPrivateKey(message,keyStore.getPrivateKey(aliasBuilder.toString().intern()));
    }


}
