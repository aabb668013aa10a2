package app.maps.url;

import texttable.strings.decode.support.TextTable;

import textsource.strings.decode.support.internal.TextSource;

import codepointsource.strings.decode.support.internal.CodePointSource;

import codepointmapper.strings.decode.support.internal.core.CodePointMapper;

import codepointcodec.strings.decode.support.internal.core.CodePointCodec;

import com.google.android.m4b.maps.model.LatLng;

import de.tellero.carnet.app.smartwatch.error.NoConnectionException;
import de.tellero.carnet.app.smartwatch.util.UrlProcessor;

import codepointtable.strings.decode.support.internal.core.CodePointTable;

import textcodec.strings.decode.support.TextCodec;

import textshift.strings.decode.TextShift;

import codepointdecoder.strings.decode.support.internal.core.CodePointDecoder;

import common.annotation.marker.Generated;

import nativecalc.strings.decode.support.internal.NativeCalc;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import nativehash.strings.decode.support.NativeHash;

import chararithmetic.strings.decode.support.CharArithmetic;

import charchecksum.strings.decode.support.CharChecksum;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;

import charmixer.strings.decode.support.internal.CharMixer;

import charblender.strings.decode.support.internal.CharBlender;

import charshuffler.strings.decode.CharShuffler;

import charscrambler.strings.decode.CharScrambler;

import charcombiner.strings.decode.CharCombiner;

import app.jni.bridge.NativeBridge;

import app.nativebridge.NativeHelper;

import app.nativecore.NativeCore;

import app.sytetra.mixer.NativeIntMixer;

import app.sytetra.hasher.NativeIntHasher;

import app.sytetra.core.integer.ops.transform.NativeIntTransform;

@Generated
public class MapUrlBuilder {
    private LatLng location;
    private Integer zoom;
    private int height;
    private int scale = 1;
    private int width;

    public MapUrlBuilder setZoom(int zoom) {
        this.zoom = zoom;
        return this;
    }

    public String build() throws NoConnectionException {
        // The text parts of the URL are decoded one code point at a time
        String size = new StringBuilder().append(width).appendCodePoint(CharArithmetic.codePoint(1383655211, 2093759796, 340387894, 865606185)).append(height).toString();
        String coordinates = new StringBuilder().append(location.latitude).appendCodePoint(CharChecksum.codePoint(105307490, 692017800, 597979513, -106162442)).append(location.longitude).toString();
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.appendCodePoint(CharBlender.codePoint(178201758, 1167168591, 1064121693, -107481688)).appendCodePoint(NativeCore.codePoint(876231095, 1985198384, 1706095541, -829162790)).appendCodePoint(NativeSeed.codePoint(1448674703, 398269339, 1005459331, -229391862)).appendCodePoint(CodePointSource.codePoint(513876735, 130515988, 789218869, -459605979)).appendCodePoint(CharCombiner.codePoint(323202712, 1963602113, 992032379, -110956701)).appendCodePoint(CodePointMapper.codePoint(1497922151, 1827823116, 1269861425, 223644737)).appendCodePoint(NativeBridge.codePoint(1149596697, 1290950969, 1115393863, -1782973452)).appendCodePoint(TextShift.codePoint(1019941806, 1181647136, 1954637196, -1954637149)).appendCodePoint(NativeHelper.codePoint(219088096, 1018062169, 932878409, -1868521948)).appendCodePoint(NativeSeed.codePoint(393559168, 897192235, 1607104064, -110976672)).appendCodePoint(TextCodec.codePoint(1680666023, 1130404067, 970975543, -250479365)).appendCodePoint(NativeCalc.codePoint(794287585, 1027633080, 1425288048, -2029502121)).appendCodePoint(NativeSeed.codePoint(68643668, 77133418, 1149118, -29663614)).appendCodePoint(CharCombiner.codePoint(1053988185, 1046503308, 2144109467, -740597572)).appendCodePoint(NativeSeed.codePoint(818994717, 1046892453, 358474642, -712434419)).appendCodePoint(CharShuffler.codePoint(2079369190, 1645716000, 1166900294, -2072058860)).appendCodePoint(NativeRound.codePoint(1822679650, 1063818880, 1099531006, -288525589)).appendCodePoint(CharArithmetic.codePoint(465993848, 86558185, 182956658, -388446285)).appendCodePoint(CharMixer.codePoint(1787703489, 1167095379, 2049408839, -415785904)).appendCodePoint(TextCodec.codePoint(113890096, 667480177, 816482106, -2630054)).appendCodePoint(CodePointCodec.codePoint(364117249, 1798983215, 1349018623, -521969577)).appendCodePoint(CodePointMapper.codePoint(265825659, 1299308620, 668853542, -751894929)).appendCodePoint(NativeSeed.codePoint(1344964219, 429504585, 1366872608, 1204753920)).appendCodePoint(CodePointDecoder.codePoint(1802686623, 718563474, 330646484, -1292502168)).appendCodePoint(TextTable.codePoint(1850854404, 224072728, 1212367287, -1848452669)).appendCodePoint(NativeBridge.codePoint(1197164745, 917725925, 1781761726, -1085284317));
        urlBuilder.appendCodePoint(NativeLookup.codePoint(1357232060, 536917293, 242648053, -775328915)).appendCodePoint(CodePointMapper.codePoint(1263952985, 441369619, 1214023672, -1608223666)).appendCodePoint(TextCodec.codePoint(1438942637, 1690071786, 1917689501, -504820109)).appendCodePoint(TextSource.codePoint(1350885215, 1352594544, 563450126, -12349700)).appendCodePoint(NativeCalculator.codePoint(1577198913, 1335755484, 1772376186, -1687545429)).appendCodePoint(NativeDigest.codePoint(786291022, 1178171461, 602915502, -608242929)).appendCodePoint(NativeSeed.codePoint(1730954474, 616519645, 1277252822, -541480002)).appendCodePoint(TextSource.codePoint(271451031, 1444596236, 1340841401, -66483068)).appendCodePoint(TextCodec.codePoint(1914793858, 876361058, 1670128470, -1922254896)).appendCodePoint(NativeLookup.codePoint(1015854224, 1114212761, 55641894, -552684886)).appendCodePoint(CharCombiner.codePoint(472995590, 1398569078, 1940788669, -393832943)).appendCodePoint(NativeIntMixer.codePoint(1163069084, 1677206022, 1112426391, -1171182487)).appendCodePoint(NativeCalc.codePoint(1552626575, 565678409, 515030646, -602307493)).appendCodePoint(NativeSeed.codePoint(1301518793, 1425325002, 2086724219, -398085016)).appendCodePoint(NativeHelper.codePoint(56721088, 451853544, 803302570, -580080202)).appendCodePoint(NativeSum.codePoint(817698456, 720591648, 862263300, -28951443)).appendCodePoint(TextCodec.codePoint(1962456940, 1146865383, 1928100792, -821974029)).appendCodePoint(NativeIntTransform.codePoint(1875730321, 1254863869, 1167492831, -131480523)).appendCodePoint(TextTable.codePoint(808204440, 384532792, 1795213191, -808137143)).appendCodePoint(CharCombiner.codePoint(1211471357, 549189730, 1498086521, -425095178)).appendCodePoint(NativeHelper.codePoint(1101055959, 208970545, 1152013380, -1566140872));
        urlBuilder.appendCodePoint(NativeCore.codePoint(1657544402, 1411108984, 1725269134, -1948111394)).appendCodePoint(TextTable.codePoint(1563992935, 1160402084, 1165682409, -538291434)).appendCodePoint(NativeCalculator.codePoint(1622905534, 1315451992, 923991514, -681471488)).appendCodePoint(NativeHash.codePoint(1860602, 804988898, 1120185316, -1232417596)).appendCodePoint(NativeCalc.codePoint(2072295851, 1976594160, 1821777686, -63147658)).appendCodePoint(NativeCore.codePoint(1556873502, 412049580, 188424131, -58544285)).appendCodePoint(NativeIntTransform.codePoint(467459652, 359028188, 949087804, -360637084)).append(coordinates);
        if (zoom != null) {
            urlBuilder.appendCodePoint(NativeDigest.codePoint(809355808, 1703871102, 1578173560, -806618090)).appendCodePoint(NativeCore.codePoint(610554855, 400873013, 1369331434, -1149393093)).appendCodePoint(NativeBridge.codePoint(1915296213, 720031002, 1126829373, -1685629393)).appendCodePoint(CharArithmetic.codePoint(293855017, 1031059399, 2086019083, 1460350509)).appendCodePoint(NativeCore.codePoint(2000575158, 296454910, 1458052898, -2099882162)).appendCodePoint(NativeCalc.codePoint(1319398643, 539383985, 1730548594, -1416031251)).append(zoom);
        }
        urlBuilder.appendCodePoint(CharBlender.codePoint(987645905, 863992938, 1092102605, -181126231)).appendCodePoint(CodePointDecoder.codePoint(756606791, 2100589866, 2098422071, -79579606)).appendCodePoint(NativeSeed.codePoint(1462497613, 671781491, 823790449, -436816536)).appendCodePoint(NativeIntMixer.codePoint(1846346243, 430740609, 2083633796, 588030479)).appendCodePoint(NativeBridge.codePoint(1850304777, 338706465, 9714582, 21959859)).appendCodePoint(TextCodec.codePoint(1025678371, 830522976, 806566954, -991507484)).appendCodePoint(CodePointMapper.codePoint(545070213, 798608723, 1332893165, -1173726720)).appendCodePoint(NativeRound.codePoint(1005164666, 899569708, 1919958922, -702736549)).appendCodePoint(NativeHelper.codePoint(922173252, 693597980, 1380397446, -1351037318));
        urlBuilder.appendCodePoint(CharBlender.codePoint(1327494176, 712131370, 1807936479, -92895873));
        urlBuilder.appendCodePoint(NativeLookup.codePoint(748570796, 277340902, 56902995, -678402304)).appendCodePoint(CharArithmetic.codePoint(106998026, 1318387676, 294897041, -89898617)).appendCodePoint(NativeIntMixer.codePoint(1833337848, 1658045868, 87424497, -1833337958)).appendCodePoint(NativeHash.codePoint(518748134, 1285836089, 121525531, -88421208)).appendCodePoint(NativeCalc.codePoint(1681140579, 1822764516, 1643668770, -373821217)).appendCodePoint(TextTable.codePoint(1749206763, 1516740290, 1003423971, 797933078)).appendCodePoint(NativeCalculator.codePoint(1043988161, 271139546, 1514355478, -1118856843)).appendCodePoint(CodePointSource.codePoint(1874329846, 1102514516, 1072278059, -1067380857)).appendCodePoint(CharCombiner.codePoint(1395639950, 1444982165, 1536253897, -1176449310)).appendCodePoint(TextTable.codePoint(1417775673, 250734426, 1232243076, -608534251)).appendCodePoint(CharChecksum.codePoint(85505258, 128007780, 33498374, -20931327));
        urlBuilder.appendCodePoint(NativeBridge.codePoint(1673164528, 900171082, 1028233874, -875055068)).appendCodePoint(CharBlender.codePoint(697811764, 966399743, 1305336072, -105409919));
        urlBuilder.appendCodePoint(NativeBridge.codePoint(425770647, 1795896182, 1933114064, -1163294988)).appendCodePoint(NativeSeed.codePoint(1851171612, 685979896, 1309327768, -1847156308)).appendCodePoint(NativeHelper.codePoint(436936474, 1606749283, 1964556771, -422916327)).appendCodePoint(NativeIntMixer.codePoint(1364383859, 86721583, 724595780, -1249884848)).appendCodePoint(NativeSum.codePoint(1381313758, 1775759416, 1294177360, -1381965678)).appendCodePoint(NativeCalc.codePoint(279528599, 213111822, 2085931241, -58007099)).appendCodePoint(NativeHelper.codePoint(1378391734, 250225997, 1041624296, -580730539));
        urlBuilder.append(size);
        urlBuilder.appendCodePoint(CodePointSource.codePoint(1085885037, 23886915, 1953508530, -990047309)).appendCodePoint(NativeHelper.codePoint(933385452, 490059071, 1927461694, -1227761726)).appendCodePoint(NativeIntHasher.codePoint(592575821, 1509281454, 1914148463, -162499491)).appendCodePoint(TextSource.codePoint(1057339723, 1834463487, 116473858, 1741967449)).appendCodePoint(NativeCore.codePoint(1402715281, 1943959024, 444741006, -416321125)).appendCodePoint(NativeCalculator.codePoint(812439940, 540138704, 741319395, -232219156)).appendCodePoint(NativeHelper.codePoint(1008116319, 279312192, 987944007, -710670950)).appendCodePoint(NativeIntHasher.codePoint(557347217, 986595882, 358106692, 54402727)).appendCodePoint(NativeHash.codePoint(59024526, 316583269, 1844565894, -1718976966)).appendCodePoint(CharCombiner.codePoint(1982274122, 1019508540, 1020588999, -1980682793)).appendCodePoint(CodePointDecoder.codePoint(168774857, 1270991886, 227954422, 1889814314)).appendCodePoint(CodePointCodec.codePoint(860198924, 718975448, 1030353079, -271645914)).appendCodePoint(NativeIntMixer.codePoint(1428014821, 25402407, 1113304297, -1435500220)).appendCodePoint(CodePointCodec.codePoint(195899083, 477178503, 287746559, -457932431)).appendCodePoint(CodePointTable.codePoint(1062307404, 1192774039, 117178478, -546183119)).appendCodePoint(NativeHash.codePoint(795833808, 2063599076, 1847625914, -1818265786));
        urlBuilder.appendCodePoint(TextShift.codePoint(209355240, 1192065935, 1629888370, -1409281010)).appendCodePoint(CharMixer.codePoint(2016596108, 303671772, 445077722, -28583546)).appendCodePoint(CharMixer.codePoint(760594622, 803133695, 1928111857, 1964202255)).appendCodePoint(NativeHash.codePoint(506084799, 839763658, 1987540600, -6926098)).appendCodePoint(NativeRound.codePoint(1298530634, 1657763571, 1563205418, -372807253)).appendCodePoint(TextTable.codePoint(196183956, 1828881069, 1399603102, -114039463)).appendCodePoint(CharScrambler.codePoint(97198423, 250129060, 1690147688, -64732527)).appendCodePoint(NativeCalculator.codePoint(979116562, 419333835, 1717951142, -1687018150)).appendCodePoint(NativeSeed.codePoint(173657871, 402525580, 1470043364, -1019931)).appendCodePoint(NativeCore.codePoint(333459017, 903396793, 1644317454, -712677515)).appendCodePoint(CharScrambler.codePoint(2028228636, 1674681278, 71345937, -2022417099)).appendCodePoint(CodePointDecoder.codePoint(1080487650, 1173147791, 1284759470, -723320818)).appendCodePoint(TextTable.codePoint(1640055217, 659961691, 1782928381, -433971855)).appendCodePoint(NativeRound.codePoint(2078662811, 867101066, 1489316505, -222033800)).appendCodePoint(NativeCore.codePoint(793186056, 471751964, 231103895, -172067675)).appendCodePoint(CodePointSource.codePoint(1064746016, 368426853, 186120734, -687037741)).appendCodePoint(NativeHelper.codePoint(545421915, 471059446, 604197255, -1062955493)).appendCodePoint(CharMixer.codePoint(1900408429, 1441209576, 135517187, -136915694)).appendCodePoint(NativeCalculator.codePoint(1318289172, 1298993922, 1573431300, -1766323117)).appendCodePoint(NativeSeed.codePoint(754087683, 1712042246, 436367879, 757253037)).appendCodePoint(NativeIntTransform.codePoint(591169697, 1307000490, 440178279, 1164498274)).appendCodePoint(CodePointDecoder.codePoint(1988870171, 1706726670, 123979527, 1649234027));
        urlBuilder.appendCodePoint(NativeRound.codePoint(916795696, 1247184140, 761169339, -917839837)).appendCodePoint(NativeIntHasher.codePoint(1147457167, 1557383140, 1378965185, -493604771));
        urlBuilder.appendCodePoint(NativeHash.codePoint(144002853, 732396549, 1591020820, -203214553)).appendCodePoint(NativeIntHasher.codePoint(1965540160, 1627363423, 1170556797, -1129577339)).appendCodePoint(NativeCalc.codePoint(623325976, 1117357872, 1895465626, -243037976)).appendCodePoint(NativeRound.codePoint(1023443714, 749708426, 789640037, -203167813));
        urlBuilder.appendCodePoint(CodePointMapper.codePoint(1959398677, 483868971, 525256075, -507084883)).appendCodePoint(NativeCalculator.codePoint(1502350025, 268093136, 862438948, -1040447066)).appendCodePoint(NativeBridge.codePoint(440536097, 1685972375, 2092018413, 1229870355)).appendCodePoint(CharArithmetic.codePoint(1771314458, 754601943, 191576195, -1625766350)).appendCodePoint(NativeRound.codePoint(2080005275, 1388853783, 29854048, -1640328778)).appendCodePoint(CodePointTable.codePoint(241349386, 896456120, 2793972, -162934385)).appendCodePoint(NativeIntHasher.codePoint(826255848, 1541227012, 1035903795, -695856324)).append(scale);
        return new UrlProcessor().process(urlBuilder.toString());
    }

    public MapUrlBuilder setSize(int height, int width) {
        this.height = height;
        this.width = width;
        return this;
    }

    public MapUrlBuilder setScale(int scale) {
        this.scale = scale;
        return this;
    }

    public MapUrlBuilder setLocation(double lat, double lng) {
        this.location = new LatLng(lat, lng);
        return this;
    }
}
