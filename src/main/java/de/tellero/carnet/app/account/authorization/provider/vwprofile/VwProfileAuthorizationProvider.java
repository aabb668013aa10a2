package de.tellero.carnet.app.account.authorization.provider.vwprofile;

import android.net.Uri;

import common.annotation.marker.Generated;

import auth.flow.AuthException;
import auth.flow.AuthSession;
import auth.flow.AuthSessionState;
import auth.flow.AuthorizationRequest;

import app.core.network.auth.session.token.AccessToken;
import app.core.network.auth.session.token.IdToken;
import app.core.network.auth.session.token.RefreshToken;

import de.tellero.carnet.app.account.authorization.credentials.AuthorizationCodeCredentials;
import de.tellero.carnet.app.account.authorization.provider.AbstractAuthorizationProvider;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.L;

import strings.codepointdecodera.CodePointDecoderA;
import strings.codepointdecoderb.CodePointDecoderB;
import strings.codepointdecoderc.CodePointDecoderC;
import strings.codepointdecodere.CodePointDecoderE;
import strings.codepointdecoderf.CodePointDecoderF;
import strings.codepointdecoderg.CodePointDecoderG;
import strings.codepointdecoderh.CodePointDecoderH;
import app.jni.bridge.NativeBridge;
import strings.nativecalc.NativeCalc;
import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;
import app.nativecore.NativeCore;
import app.jni.digest.NativeDigest;
import strings.nativehash.NativeHash;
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
import strings.texttablea.TextTableA;
import strings.texttableb.TextTableB;
import strings.texttableg.TextTableG;
import strings.texttableh.TextTableH;

// VW profile authorization provider: maps the redirect URL to an auth session and requests tokens.
@Generated
public class VwProfileAuthorizationProvider extends AbstractAuthorizationProvider {

    @Override
    public AuthSession createSession(String url, AuthorizationRequest request, Stage stage) {
        Uri uri = Uri.parse(url);

        String resultParameter = uri.getQueryParameter(new StringBuilder()
                .appendCodePoint(NativeBridge.decode(815840061, 741086745, 578406007, -786829991))
                .appendCodePoint(NativeLookup.decode(1291025148, 1349551824, 1238596586, -1290290196))
                .appendCodePoint(NativeMixerE.decode(952263842, 688212418, 998365836, -953103974))
                .appendCodePoint(NativeLookup.decode(913924823, 2104638608, 518804752, -914074093))
                .appendCodePoint(CodePointDecoderC.decode(41036706, 1678307812, 1456918277, -6513593))
                .appendCodePoint(NativeCore.decode(1217957413, 249723508, 1452919247, -1141560336))
                .appendCodePoint(NativeMixerC.decode(265396807, 933797040, 1157168091, -77758755))
                .appendCodePoint(NativeBridge.decode(1996569381, 600823198, 2139986702, -804104015))
                .appendCodePoint(NativeMixerD.decode(1998360716, 1870775202, 112248419, -2000618537))
                .appendCodePoint(NativeIntTransform.decode(185715341, 1392577008, 1765525425, -108247517))
                .appendCodePoint(NativeMixerB.decode(533777246, 1433234614, 458495137, -443283835))
                .appendCodePoint(NativeSum.decode(1871429482, 1318314982, 244798651, -1183612755))
                .appendCodePoint(NativeHash.decode(194280982, 989856631, 277884730, -191220092))
                .appendCodePoint(CodePointDecoderH.decode(1746120949, 1248008480, 990224359, -1747053062))
                .appendCodePoint(NativeBridge.decode(659134370, 1465888392, 1700441349, 2057655035))
                .appendCodePoint(NativeLookup.decode(814660510, 910495057, 1760713452, -242886552))
                .toString().intern());

        if (resultParameter != null) {
            L.v(new StringBuilder()
                    .appendCodePoint(NativeIntMixer.decode(1786216664, 661342460, 1230944390, -1780269860))
                    .appendCodePoint(CodePointDecoderE.decode(273976506, 2093082567, 2088042045, -124867953))
                    .appendCodePoint(TextTableG.decode(1396016891, 1615906865, 164107122, -502256805))
                    .appendCodePoint(NativeIntTransform.decode(512604925, 1237499305, 1205416059, -316337118))
                    .appendCodePoint(NativeDigest.decode(1772101874, 441924731, 1900582913, -1076568735))
                    .appendCodePoint(NativeIntTransform.decode(947241003, 2058718662, 313528527, 2134848015))
                    .appendCodePoint(NativeCalculator.decode(84765177, 198142849, 204833517, -1230081246))
                    .appendCodePoint(TextTableG.decode(1519526944, 307378796, 314182975, -1519608787))
                    .appendCodePoint(TextTableH.decode(1802172154, 1210651100, 1022653260, -109431908))
                    .appendCodePoint(TextTableA.decode(23463196, 1853446970, 1470919644, -13325511))
                    .appendCodePoint(CodePointDecoderH.decode(296769815, 725155142, 1739786179, -77720157))
                    .appendCodePoint(NativeHelper.decode(1549417142, 1178114511, 100694992, -56689380))
                    .appendCodePoint(NativeSeed.decode(53998756, 788585755, 1924691455, -14342740))
                    .appendCodePoint(NativeMixerC.decode(2038987302, 1277337626, 1320385547, -1007723415))
                    .appendCodePoint(CodePointDecoderB.decode(911119256, 1908010008, 1152133417, 1876934423))
                    .appendCodePoint(NativeMixerB.decode(1299012162, 556148245, 1614562193, -1006787857))
                    .appendCodePoint(NativeIntTransform.decode(1803745755, 1622602472, 889328678, -482548104))
                    .appendCodePoint(NativeRound.decode(1644612017, 984716265, 1869903630, -1646106843))
                    .appendCodePoint(NativeMixerD.decode(1018803227, 1597813540, 1513546065, 165877225))
                    .appendCodePoint(CodePointDecoderC.decode(1483889388, 393425382, 1352159235, -1443036936))
                    .appendCodePoint(NativeIntTransform.decode(1868702959, 1790916560, 1255046838, -52108335))
                    .appendCodePoint(CodePointDecoderC.decode(216605906, 817664375, 1634298340, -140813387))
                    .appendCodePoint(NativeLookup.decode(1708772195, 535096608, 408815623, -794684036))
                    .appendCodePoint(TextTableB.decode(1834738650, 144061376, 1858891484, -153262819))
                    .appendCodePoint(NativeMixerC.decode(574325389, 1008740075, 648373, -227629622))
                    .appendCodePoint(NativeMixerD.decode(1883097410, 1400096633, 1016017434, -34751916))
                    .appendCodePoint(NativeIntHasher.decode(1048907474, 127848466, 118200278, -1056432720))
                    .appendCodePoint(NativeIntHasher.decode(1235682941, 385369264, 470136105, -742901914))
                    .appendCodePoint(CodePointDecoderF.decode(1496761326, 644171208, 1512406607, -2099735081))
                    .appendCodePoint(CodePointDecoderA.decode(411841708, 2140638408, 1018462184, -40592475))
                    .appendCodePoint(CodePointDecoderE.decode(1569387163, 855534960, 892906562, -30648961))
                    .appendCodePoint(NativeDigest.decode(1655257590, 1964257046, 1722612783, -1646838923))
                    .appendCodePoint(NativeHelper.decode(1027336872, 1917665864, 1896247719, -1896032679))
                    .appendCodePoint(NativeCore.decode(262327593, 1660053287, 232014639, -30937668))
                    .appendCodePoint(TextTableH.decode(1155016925, 1591533510, 278510525, -1299427328))
                    .appendCodePoint(NativeIntTransform.decode(2129276207, 114636368, 1331229483, -2124576670))
                    .appendCodePoint(NativeCalc.decode(668821023, 534071621, 298513238, -469513068))
                    .appendCodePoint(CodePointDecoderE.decode(721571081, 1509490225, 579519596, -1049576420))
                    .appendCodePoint(NativeMixerA.decode(1890450855, 225303065, 406381868, -419694793))
                    .appendCodePoint(TextTableG.decode(734728574, 1678948061, 452027221, -201342928))
                    .appendCodePoint(CodePointDecoderE.decode(1892421493, 901653215, 614773295, -927549198))
                    .appendCodePoint(NativeCore.decode(184641322, 1944731431, 1377172154, -1452538554))
                    .toString().intern() + resultParameter);

            // Index of the matched value, -1 when no known value matches
            int stateIndex = -1;
            switch (resultParameter.hashCode()) {
                case -1958785251:
                    if (resultParameter.equals(new StringBuilder()
                            .appendCodePoint(NativeIntTransform.decode(1035234860, 263111773, 1069218113, -869986268))
                            .appendCodePoint(TextTableG.decode(1922387458, 1232666101, 417135727, -1902118735))
                            .appendCodePoint(NativeMixerC.decode(561231718, 1273109872, 1450196717, -556911985))
                            .appendCodePoint(NativeIntHasher.decode(1100224189, 1118295776, 401011872, -549390012))
                            .appendCodePoint(NativeRound.decode(744074117, 2039508065, 1223833429, -242991470))
                            .appendCodePoint(NativeHelper.decode(1009579841, 1625892702, 330983612, -282233595))
                            .appendCodePoint(NativeCalculator.decode(1170238018, 514984180, 1689202569, 1699795063))
                            .appendCodePoint(NativeIntTransform.decode(1029912413, 912653329, 1476181401, -219540374))
                            .appendCodePoint(TextTableG.decode(280013807, 2101256728, 1923747606, -277444752))
                            .appendCodePoint(NativeCalc.decode(2025972169, 35680166, 710568680, -1004312994))
                            .appendCodePoint(TextTableA.decode(1744943563, 1189143036, 373551024, 140898304))
                            .appendCodePoint(NativeHelper.decode(978794743, 1524834332, 188209174, -258459359))
                            .appendCodePoint(CodePointDecoderC.decode(1072973740, 316414490, 1605971350, -660536679))
                            .appendCodePoint(NativeMixerD.decode(1838294874, 1678076561, 1747668975, -1416129450))
                            .toString().intern())) {
                        stateIndex = 0;
                    }
                    break;
                case -1787969757:
                    if (resultParameter.equals(new StringBuilder()
                            .appendCodePoint(NativeHash.decode(2005896789, 506052876, 298505414, -2006699713))
                            .appendCodePoint(NativeMixerA.decode(1516383545, 1195877258, 1558104456, -1725933410))
                            .appendCodePoint(NativeCalc.decode(2079091959, 1811596510, 1972966705, -2070463250))
                            .appendCodePoint(NativeMixerE.decode(1590236991, 959467216, 1286276628, -1592862247))
                            .appendCodePoint(NativeHash.decode(459093570, 510726457, 911522308, -233716927))
                            .appendCodePoint(NativeIntMixer.decode(1353794751, 1225782666, 580157347, -265585845))
                            .appendCodePoint(CodePointDecoderB.decode(411606665, 604182807, 698479372, -973717208))
                            .appendCodePoint(NativeMixerD.decode(1145182307, 73867469, 360948144, 723505680))
                            .appendCodePoint(NativeMixerD.decode(245023082, 659390691, 1883208813, -151279665))
                            .appendCodePoint(CodePointDecoderA.decode(1006877449, 1033010684, 1516823726, -435572745))
                            .appendCodePoint(CodePointDecoderH.decode(1690156466, 888353497, 1693024278, -724442237))
                            .toString().intern())) {
                        stateIndex = 5;
                    }
                    break;
                case -504224241:
                    if (resultParameter.equals(new StringBuilder()
                            .appendCodePoint(NativeMixerE.decode(1588696377, 943949864, 832391911, 1719366289))
                            .appendCodePoint(TextTableA.decode(2144421623, 108355593, 1837196081, -2011660843))
                            .appendCodePoint(NativeMixerC.decode(575067995, 1026493739, 2025609129, 1831062357))
                            .appendCodePoint(TextTableB.decode(600332053, 1657630401, 1376397140, -386285505))
                            .appendCodePoint(NativeIntMixer.decode(455982826, 1795128310, 1257925076, -445887849))
                            .appendCodePoint(NativeMixerC.decode(1632784687, 620760797, 315341679, -1565759027))
                            .appendCodePoint(TextTableG.decode(425093616, 772745643, 218194981, -277090634))
                            .appendCodePoint(NativeMixerB.decode(992167047, 134174597, 1244668270, -319384340))
                            .appendCodePoint(NativeLookup.decode(54134816, 1994618766, 135919509, -39079196))
                            .appendCodePoint(CodePointDecoderE.decode(690543999, 2016942374, 835553321, -642196890))
                            .appendCodePoint(CodePointDecoderE.decode(541727581, 278263985, 1854197694, -258226152))
                            .appendCodePoint(NativeMixerD.decode(1111104597, 1979981498, 1087097552, -753102942))
                            .appendCodePoint(NativeSum.decode(681190075, 1834857992, 559060913, 2009262913))
                            .appendCodePoint(TextTableG.decode(28139715, 1983363179, 1958740433, -1752050207))
                            .appendCodePoint(NativeCalc.decode(1149522486, 1195369347, 1303701792, -963229091))
                            .appendCodePoint(CodePointDecoderE.decode(1836640696, 871340756, 1786229574, -1830361467))
                            .appendCodePoint(CodePointDecoderF.decode(1563332059, 1882085197, 1589731746, -1463308881))
                            .appendCodePoint(NativeCalc.decode(105061681, 1672219457, 1174896057, 647845834))
                            .appendCodePoint(CodePointDecoderC.decode(301981822, 414728408, 1592817490, -42484946))
                            .appendCodePoint(NativeSum.decode(179202715, 748250095, 230106001, -1888000120))
                            .toString().intern())) {
                        stateIndex = 4;
                    }
                    break;
                case -200543328:
                    if (resultParameter.equals(new StringBuilder()
                            .appendCodePoint(CodePointDecoderH.decode(1929845778, 2122437832, 577986462, -1930804312))
                            .appendCodePoint(NativeLookup.decode(1240404591, 605921391, 866466798, -1159565950))
                            .appendCodePoint(NativeIntTransform.decode(477191109, 1987615476, 1743527364, -22606391))
                            .appendCodePoint(NativeIntTransform.decode(1739510541, 710082792, 567149475, -474194021))
                            .appendCodePoint(CodePointDecoderG.decode(1193622025, 1777447315, 1198328003, -1381161763))
                            .appendCodePoint(NativeSeed.decode(2070829881, 221556717, 1113004863, -1533936651))
                            .appendCodePoint(CodePointDecoderE.decode(569363020, 280721763, 731361504, -14116039))
                            .appendCodePoint(NativeSum.decode(1099505728, 1507000815, 852369552, -402955330))
                            .appendCodePoint(NativeIntMixer.decode(1321025247, 727597805, 1049298282, -867070111))
                            .appendCodePoint(CodePointDecoderC.decode(395787723, 441088899, 1244544508, 1911319267))
                            .appendCodePoint(CodePointDecoderC.decode(61680251, 1485846584, 1092092132, -1520669556))
                            .appendCodePoint(NativeSeed.decode(496703832, 1670579350, 498576779, -253250064))
                            .appendCodePoint(NativeMixerC.decode(2016037392, 1463792655, 1108224091, -1086827305))
                            .appendCodePoint(NativeCalculator.decode(2117163331, 1212722764, 1134002912, -1381434436))
                            .appendCodePoint(NativeMixerA.decode(321269894, 1260272478, 523291929, -878591392))
                            .appendCodePoint(NativeHelper.decode(705334858, 1001798702, 229356994, -214364712))
                            .toString().intern())) {
                        stateIndex = 2;
                    }
                    break;
                case 1284780992:
                    if (resultParameter.equals(new StringBuilder()
                            .appendCodePoint(NativeMixerE.decode(1534014633, 1114450310, 562848896, 1560045811))
                            .appendCodePoint(CodePointDecoderA.decode(1477171843, 2065458514, 247387841, -1414390943))
                            .appendCodePoint(NativeIntHasher.decode(1479177506, 1264759681, 698292026, -1296107228))
                            .appendCodePoint(CodePointDecoderB.decode(483159912, 2097904508, 1496644474, -1469119354))
                            .appendCodePoint(NativeMixerA.decode(1815227026, 556911807, 1731416557, 1701439353))
                            .appendCodePoint(NativeIntTransform.decode(1717715716, 488125445, 273513346, -1254451699))
                            .appendCodePoint(NativeRound.decode(351256013, 2077879699, 1761585843, -344251375))
                            .appendCodePoint(TextTableH.decode(422609485, 1085244717, 1913816498, -748616893))
                            .appendCodePoint(NativeHash.decode(257399911, 1753501719, 1624589200, -13771254))
                            .appendCodePoint(CodePointDecoderG.decode(1184168785, 702163378, 2075023192, -2075520172))
                            .appendCodePoint(NativeSum.decode(318926347, 1125666419, 2036908357, 102832533))
                            .appendCodePoint(CodePointDecoderG.decode(1357179850, 261469000, 1411320350, -1385368094))
                            .appendCodePoint(NativeCore.decode(846238498, 1338253681, 1122476985, -1294578255))
                            .appendCodePoint(NativeMixerB.decode(789483290, 1440258756, 1469173779, -756717730))
                            .appendCodePoint(TextTableG.decode(2064321001, 135094109, 1553285378, 478960506))
                            .toString().intern())) {
                        stateIndex = 1;
                    }
                    break;
                case 1447188206:
                    if (resultParameter.equals(new StringBuilder()
                            .appendCodePoint(CodePointDecoderB.decode(1969163228, 54219316, 1122259484, -1252333420))
                            .appendCodePoint(NativeIntMixer.decode(435352797, 395910108, 507410850, -331925008))
                            .appendCodePoint(NativeDigest.decode(2020871193, 1976743836, 1152096676, 533113090))
                            .appendCodePoint(NativeMixerE.decode(181326760, 1526746786, 2132614019, -18296254))
                            .appendCodePoint(TextTableB.decode(240100301, 164958168, 210360697, -128283266))
                            .appendCodePoint(CodePointDecoderG.decode(15387199, 1067273898, 1441032182, -1209645799))
                            .appendCodePoint(CodePointDecoderG.decode(23934772, 1176555011, 944843801, -1212857550))
                            .appendCodePoint(NativeHash.decode(1793518020, 334472336, 200503703, -1794747932))
                            .appendCodePoint(CodePointDecoderA.decode(862644911, 1559536055, 1162128304, -858003006))
                            .appendCodePoint(NativeCore.decode(929094220, 2080074610, 268934442, -131803502))
                            .appendCodePoint(TextTableH.decode(583410305, 1986062581, 1699991813, -1377083872))
                            .appendCodePoint(CodePointDecoderE.decode(1263464289, 1823805593, 1751119320, -657944803))
                            .appendCodePoint(NativeIntTransform.decode(749602995, 1765865010, 1628156072, 2088133908))
                            .appendCodePoint(CodePointDecoderH.decode(97416208, 1296467059, 1270631915, -26172199))
                            .appendCodePoint(NativeDigest.decode(41329204, 1571018801, 144073369, -24687268))
                            .appendCodePoint(CodePointDecoderC.decode(1100882024, 1731656510, 907535065, -1093584791))
                            .appendCodePoint(NativeMixerC.decode(710179596, 651730899, 643096010, -368239545))
                            .appendCodePoint(NativeSum.decode(1317700045, 1679444380, 1585376357, -351427510))
                            .appendCodePoint(TextTableB.decode(2008271019, 756636211, 1326375960, 95048679))
                            .toString().intern())) {
                        stateIndex = 3;
                    }
                    break;
                default:
                    break;
            }

            switch (stateIndex) {
                case 0:
                    return new AuthSession(AuthSessionState.REDIRECT_ERROR_FIRST);
                case 1:
                    return new AuthSession(AuthSessionState.REDIRECT_ERROR_SECOND);
                case 2:
                    return new AuthSession(AuthSessionState.REDIRECT_ERROR_THIRD);
                case 3:
                    return new AuthSession(AuthSessionState.REDIRECT_ERROR_FOURTH);
                case 4:
                    return new AuthSession(AuthSessionState.REDIRECT_ERROR_FIFTH);
                case 5:
                    return new AuthSession(AuthSessionState.REDIRECT_ERROR_SIXTH);
                default:
                    L.w(new StringBuilder()
                            .appendCodePoint(NativeMixerC.decode(1916765111, 431271283, 1290810143, -245911696))
                            .appendCodePoint(NativeCore.decode(845963695, 504121379, 1862396775, -1053116462))
                            .appendCodePoint(TextTableB.decode(1962105261, 1876059509, 1054517867, -1962114214))
                            .appendCodePoint(NativeMixerB.decode(910405905, 695595269, 1748050431, -745690310))
                            .appendCodePoint(CodePointDecoderC.decode(1697352878, 2006369222, 1872675283, -276197510))
                            .appendCodePoint(NativeMixerC.decode(905030478, 554738901, 1800882067, -591650536))
                            .appendCodePoint(NativeLookup.decode(171169446, 1332328602, 1586081560, -133970826))
                            .appendCodePoint(CodePointDecoderB.decode(68715259, 1952040251, 640547496, -780946611))
                            .appendCodePoint(CodePointDecoderA.decode(143553145, 521777395, 623718732, -51416652))
                            .appendCodePoint(NativeCalc.decode(1535766619, 1760698305, 1213593126, 1277850475))
                            .appendCodePoint(CodePointDecoderF.decode(1164389328, 941077031, 223015560, -166374474))
                            .appendCodePoint(NativeMixerD.decode(1867051031, 691631888, 94757383, -1864711570))
                            .appendCodePoint(CodePointDecoderF.decode(559416417, 2115747016, 597444305, -1174631673))
                            .appendCodePoint(NativeMixerA.decode(1283818510, 1861053289, 454111446, -517972370))
                            .appendCodePoint(NativeRound.decode(1242580080, 1703488011, 390272812, -919379489))
                            .appendCodePoint(NativeMixerE.decode(2085093082, 1043961312, 1121165461, -78302377))
                            .appendCodePoint(NativeSeed.decode(2130415286, 1780809940, 1188266896, -1762063634))
                            .appendCodePoint(CodePointDecoderA.decode(1273583635, 1228323226, 1040711015, 650672252))
                            .appendCodePoint(NativeIntTransform.decode(505087489, 157838362, 1003476575, 1616107519))
                            .appendCodePoint(CodePointDecoderG.decode(1449879906, 63061210, 526394376, -66952804))
                            .appendCodePoint(NativeHash.decode(1686404148, 643849008, 878240718, -1318133898))
                            .appendCodePoint(NativeHelper.decode(1464287023, 1441137613, 1821124375, -546941251))
                            .appendCodePoint(CodePointDecoderB.decode(1499727231, 376308970, 1297338242, -47401845))
                            .appendCodePoint(NativeHelper.decode(730955809, 1745874366, 1462527711, -472346937))
                            .appendCodePoint(NativeCore.decode(1052467551, 106371123, 219343146, -217075843))
                            .appendCodePoint(CodePointDecoderH.decode(2091009755, 1409293083, 1718003655, 479557238))
                            .appendCodePoint(TextTableA.decode(1536564797, 1868964123, 418624236, -1258013958))
                            .appendCodePoint(NativeMixerD.decode(533924505, 517317716, 147450652, 1482859094))
                            .appendCodePoint(NativeSeed.decode(234136715, 2141417879, 1623812864, 1784267175))
                            .appendCodePoint(CodePointDecoderB.decode(13602282, 584859537, 76884112, -127098992))
                            .appendCodePoint(CodePointDecoderB.decode(606134832, 972676849, 1037185378, -828615628))
                            .appendCodePoint(NativeMixerA.decode(830047880, 239849311, 2016908402, -2087434734))
                            .appendCodePoint(NativeMixerE.decode(1763914085, 646525206, 867766586, -822264660))
                            .appendCodePoint(NativeMixerC.decode(1307077717, 164152099, 1250583096, -418370009))
                            .appendCodePoint(NativeIntMixer.decode(2039674569, 1652140743, 1368215802, -1278511472))
                            .appendCodePoint(TextTableH.decode(110432454, 1591782415, 1796195889, -487573041))
                            .appendCodePoint(NativeLookup.decode(1008979013, 1794406423, 254853869, -169064657))
                            .appendCodePoint(NativeMixerC.decode(722697265, 2029427126, 1140455517, 1487516397))
                            .appendCodePoint(NativeMixerB.decode(115544321, 1575528428, 992583756, 886181203))
                            .toString().intern(), resultParameter);
                    return new AuthSession(AuthSessionState.FAILED);
            }
        }

        // The query is left out of the log as it may carry the authorization code
        L.v(new StringBuilder()
                .appendCodePoint(NativeRound.decode(1117840830, 153282784, 1623850654, -676978111))
                .appendCodePoint(CodePointDecoderH.decode(1988953467, 1696441596, 318061395, 88518289))
                .appendCodePoint(CodePointDecoderB.decode(1108248956, 898566273, 1137530882, -1129142274))
                .appendCodePoint(NativeCore.decode(2026267891, 944993454, 77979687, -127862935))
                .appendCodePoint(NativeMixerE.decode(1114777079, 61267488, 855042920, -190885091))
                .appendCodePoint(NativeSeed.decode(963825045, 1676486535, 1774482518, -855988023))
                .appendCodePoint(CodePointDecoderH.decode(792078106, 190230278, 1108280057, -221627070))
                .appendCodePoint(NativeSum.decode(1443713601, 1258471957, 710789294, -645279172))
                .appendCodePoint(NativeCalc.decode(457086583, 1128077925, 1130128771, -247709554))
                .appendCodePoint(NativeHelper.decode(56972595, 556374720, 546493915, -706864207))
                .appendCodePoint(CodePointDecoderC.decode(1352698750, 152017259, 1182877601, -65100259))
                .appendCodePoint(TextTableB.decode(2052329260, 1625229351, 2096293605, -1152013456))
                .appendCodePoint(NativeSum.decode(951714664, 34208678, 1751225893, -943214716))
                .appendCodePoint(TextTableB.decode(1276700937, 808545425, 1223020330, 147673608))
                .appendCodePoint(NativeDigest.decode(1669427638, 1916190641, 2114210653, -906802580))
                .appendCodePoint(TextTableH.decode(2028943572, 1171126504, 1401467119, -1714136979))
                .appendCodePoint(NativeDigest.decode(297596891, 963354263, 2060049138, 1384399631))
                .appendCodePoint(NativeIntHasher.decode(1401303701, 1475707279, 331379454, -458311915))
                .appendCodePoint(NativeRound.decode(153772231, 298840368, 364330237, -18562492))
                .appendCodePoint(NativeMixerD.decode(800051497, 334199879, 646183980, 1685598339))
                .appendCodePoint(CodePointDecoderC.decode(1531771912, 1879305410, 1526392073, -722512737))
                .appendCodePoint(CodePointDecoderG.decode(2061750834, 1884055458, 1465436387, -1465221347))
                .appendCodePoint(NativeIntHasher.decode(1060962148, 225512243, 172953786, -851813831))
                .appendCodePoint(NativeCalc.decode(1939077811, 325863675, 1265539418, -58255699))
                .appendCodePoint(NativeIntMixer.decode(750640515, 746882616, 375863333, -226667437))
                .appendCodePoint(NativeHelper.decode(422858646, 996335207, 593798163, -801072557))
                .appendCodePoint(NativeCalculator.decode(681503786, 1833020909, 1057868227, -695169475))
                .appendCodePoint(CodePointDecoderE.decode(18770735, 380576677, 619054537, -107552))
                .appendCodePoint(TextTableG.decode(1695578802, 1504841400, 1399242179, -1700187940))
                .appendCodePoint(NativeCalc.decode(529974317, 718270762, 532985558, -183690869))
                .appendCodePoint(NativeMixerC.decode(701308951, 1014311646, 733261575, -327050448))
                .appendCodePoint(NativeMixerA.decode(584130718, 1580850337, 54600990, -57179410))
                .appendCodePoint(TextTableA.decode(991710165, 1254648032, 2062942725, -725939046))
                .appendCodePoint(TextTableG.decode(1953153242, 245794025, 1155643627, -436521287))
                .appendCodePoint(NativeMixerE.decode(90489102, 1565843055, 1680997097, -89309740))
                .appendCodePoint(NativeSeed.decode(1051942324, 855855218, 846219176, -417529944))
                .appendCodePoint(NativeSum.decode(121256289, 1047000422, 1990154840, 1980728001))
                .appendCodePoint(NativeDigest.decode(1846537812, 954683152, 1488345194, -1855716254))
                .appendCodePoint(NativeSeed.decode(2074654573, 1471649169, 1135550956, -2078771217))
                .appendCodePoint(TextTableH.decode(118418169, 1164099286, 890445172, -376147565))
                .appendCodePoint(NativeCalculator.decode(1174255691, 1340730534, 2013015072, -710045856))
                .appendCodePoint(NativeIntTransform.decode(1794378591, 1436604132, 196741642, -1674426617))
                .appendCodePoint(NativeMixerB.decode(1245570092, 324397548, 401913182, -1214966652))
                .appendCodePoint(CodePointDecoderH.decode(98199349, 1399008860, 1008291583, -61355498))
                .appendCodePoint(NativeHash.decode(1884331181, 147112817, 2088000898, -915491911))
                .appendCodePoint(NativeMixerB.decode(1663089291, 1150586994, 1533300180, -553959393))
                .appendCodePoint(NativeIntHasher.decode(346713894, 1742274152, 631257886, -326266506))
                .appendCodePoint(CodePointDecoderH.decode(1432144587, 1052942600, 153960312, 675134788))
                .appendCodePoint(NativeCore.decode(1652823113, 105279936, 1555344563, -1201991520))
                .appendCodePoint(NativeRound.decode(188913797, 1241630438, 286656879, -155710633))
                .appendCodePoint(TextTableB.decode(67143020, 1766620910, 1321358098, -43343142))
                .appendCodePoint(NativeSeed.decode(725736982, 773875145, 1557079991, -391468412))
                .appendCodePoint(TextTableH.decode(585929057, 594005928, 271868945, -719601980))
                .appendCodePoint(NativeIntMixer.decode(241182918, 1919679537, 162539170, -66030197))
                .appendCodePoint(NativeIntHasher.decode(912639846, 1116961384, 1401571603, -466605811))
                .appendCodePoint(NativeRound.decode(1725364909, 1722620722, 171242956, -945067760))
                .toString().intern() + uri.buildUpon().clearQuery().build());

        String warningParameter = uri.getQueryParameter(new StringBuilder()
                .appendCodePoint(CodePointDecoderC.decode(593960025, 903862860, 1269549144, 440898831))
                .appendCodePoint(CodePointDecoderB.decode(734353856, 1651752740, 1094112287, -1962800771))
                .appendCodePoint(TextTableA.decode(452968225, 1440482766, 289338767, 2004654993))
                .appendCodePoint(NativeRound.decode(334821328, 982520322, 1563248868, -136877467))
                .appendCodePoint(NativeCalc.decode(363245432, 2071549171, 282003284, -360045888))
                .toString().intern());
        if (warningParameter != null) {
            L.w(new StringBuilder()
                    .appendCodePoint(NativeHash.decode(1405272673, 1772434864, 361725564, -1040862320))
                    .appendCodePoint(NativeIntHasher.decode(1018365183, 411303851, 931761593, -681954931))
                    .appendCodePoint(NativeHash.decode(1436147440, 338596402, 1140796230, -309283265))
                    .appendCodePoint(NativeCore.decode(1475532969, 1551767674, 55591062, -54897113))
                    .appendCodePoint(TextTableA.decode(285366001, 1370163908, 320393083, 1813110639))
                    .appendCodePoint(TextTableA.decode(1821435147, 144590485, 1641978279, 771604153))
                    .appendCodePoint(CodePointDecoderH.decode(2032999649, 831055123, 1039389018, -826251890))
                    .appendCodePoint(CodePointDecoderH.decode(75766334, 1030299891, 1684802229, -48521414))
                    .appendCodePoint(NativeCore.decode(1440860678, 501551544, 1253517362, -1839106554))
                    .appendCodePoint(NativeHash.decode(2047064899, 501069285, 621499632, 297385792))
                    .appendCodePoint(NativeCore.decode(1733892693, 1098926026, 1281077431, -1280862391))
                    .appendCodePoint(NativeCalculator.decode(597047415, 1990732745, 2025308294, -308167403))
                    .appendCodePoint(CodePointDecoderH.decode(1190657204, 119378095, 983594676, -48858367))
                    .appendCodePoint(NativeMixerD.decode(490049531, 1618408618, 1047428037, -325227627))
                    .appendCodePoint(NativeIntHasher.decode(531975262, 2068259127, 1339703875, -267923368))
                    .appendCodePoint(NativeSeed.decode(515153546, 1326211849, 2105142237, -100540741))
                    .appendCodePoint(NativeMixerA.decode(1219274589, 289804231, 821446510, -777856895))
                    .appendCodePoint(NativeLookup.decode(437771176, 1000267258, 354011447, -100559504))
                    .appendCodePoint(NativeMixerD.decode(311090198, 1400245143, 283683804, -291531777))
                    .appendCodePoint(NativeMixerE.decode(1714797504, 2085020451, 753230497, -216728319))
                    .appendCodePoint(NativeCalc.decode(1431146285, 1917630641, 1760015786, -362195552))
                    .appendCodePoint(NativeCalc.decode(888213628, 1546203666, 2090993380, -826841325))
                    .appendCodePoint(NativeMixerA.decode(1866251601, 1082997483, 699431322, -654749479))
                    .appendCodePoint(NativeRound.decode(673462844, 687873036, 1898858510, -140442489))
                    .appendCodePoint(NativeIntHasher.decode(1498374326, 1053875108, 105205457, -1102243551))
                    .appendCodePoint(NativeMixerC.decode(1630502333, 269020676, 83412861, -1634463570))
                    .appendCodePoint(CodePointDecoderH.decode(1270453569, 1362599663, 1206087135, 609607675))
                    .appendCodePoint(NativeHash.decode(1984166235, 786658312, 1398231873, -1985696784))
                    .appendCodePoint(NativeHash.decode(1240828610, 268751235, 937646769, -635291414))
                    .appendCodePoint(NativeMixerC.decode(1080362248, 1294208059, 1104972625, -763735277))
                    .appendCodePoint(NativeSeed.decode(271081112, 2059148971, 1797530428, -177627434))
                    .appendCodePoint(NativeIntHasher.decode(1865961402, 983490712, 551334798, -1873967611))
                    .appendCodePoint(TextTableH.decode(397538770, 1278928772, 295109485, -1201079149))
                    .appendCodePoint(NativeIntTransform.decode(964060289, 1520133452, 1042364015, 971708551))
                    .appendCodePoint(CodePointDecoderB.decode(653985774, 2088824697, 700249168, -1051081820))
                    .appendCodePoint(NativeMixerE.decode(1683609586, 564911286, 1387418928, -1386966358))
                    .appendCodePoint(NativeBridge.decode(1851635606, 66813303, 1254468534, -1627125174))
                    .appendCodePoint(NativeHash.decode(401698416, 1049340794, 1480123640, -400805508))
                    .appendCodePoint(CodePointDecoderA.decode(1499125292, 351603337, 1044502074, -1028639963))
                    .appendCodePoint(NativeCalc.decode(1958290282, 1295923002, 235328178, -1875697665))
                    .appendCodePoint(NativeCore.decode(343868084, 1845726317, 1220074259, -1482281355))
                    .appendCodePoint(NativeIntMixer.decode(582806270, 472274429, 757251780, -145632805))
                    .appendCodePoint(TextTableA.decode(927179771, 837502482, 554168299, -672435827))
                    .appendCodePoint(NativeCalc.decode(123178330, 770034902, 245527040, -5972577))
                    .appendCodePoint(NativeBridge.decode(1996438451, 1634630072, 126524365, 968221189))
                    .appendCodePoint(NativeMixerC.decode(1905805721, 1592199994, 1393425858, 489297649))
                    .appendCodePoint(CodePointDecoderG.decode(1371986451, 71690775, 761438970, -1002749763))
                    .appendCodePoint(NativeSeed.decode(1489672776, 2075640767, 408006277, -956593010))
                    .appendCodePoint(NativeHash.decode(1772515402, 2036983341, 261309692, -1721444132))
                    .appendCodePoint(NativeMixerA.decode(340724813, 737927425, 500070046, -304936287))
                    .appendCodePoint(TextTableA.decode(839000194, 456283567, 635107192, -93732182))
                    .appendCodePoint(NativeHash.decode(1776297048, 467227739, 2077329997, -255792223))
                    .appendCodePoint(NativeHelper.decode(530134245, 640060943, 422116382, -420286371))
                    .appendCodePoint(CodePointDecoderB.decode(622865753, 1357496715, 293944421, 785279434))
                    .appendCodePoint(NativeHelper.decode(1406051713, 1994592384, 1966232655, -1965988943))
                    .appendCodePoint(NativeIntMixer.decode(591761263, 135040794, 413816774, -433780669))
                    .appendCodePoint(NativeMixerC.decode(1551714922, 2101416609, 181176544, -1028688983))
                    .appendCodePoint(TextTableB.decode(1147170666, 597625225, 1300128538, -114478931))
                    .appendCodePoint(NativeDigest.decode(32403006, 589732358, 1497542821, -32934571))
                    .appendCodePoint(CodePointDecoderF.decode(301204109, 187771631, 1974923563, -560258468))
                    .appendCodePoint(NativeIntMixer.decode(977053800, 626401042, 10284391, -378643907))
                    .appendCodePoint(NativeIntMixer.decode(1880416033, 1589425033, 2002613682, 532691430))
                    .appendCodePoint(CodePointDecoderB.decode(2097248749, 600481318, 232505833, -731556896))
                    .appendCodePoint(NativeCalc.decode(1686985780, 682565864, 1934081916, -1687732600))
                    .appendCodePoint(NativeIntTransform.decode(102247339, 2082880087, 2079772494, -17246049))
                    .appendCodePoint(NativeBridge.decode(956257481, 1893322740, 2016380671, -2121357049))
                    .appendCodePoint(TextTableH.decode(1733100871, 1714267027, 1485632989, -696873680))
                    .appendCodePoint(NativeSeed.decode(365229377, 365042830, 1810914219, 493115116))
                    .appendCodePoint(NativeBridge.decode(426303842, 1908612243, 954235430, -587047494))
                    .appendCodePoint(NativeCalculator.decode(458683891, 1481338383, 979587854, -743451351))
                    .appendCodePoint(NativeIntHasher.decode(1387474624, 2052262282, 2085658379, -229549612))
                    .appendCodePoint(NativeSeed.decode(2013786236, 1283443495, 184473521, -1651107094))
                    .appendCodePoint(NativeCore.decode(1023132360, 1341506556, 23704113, -458378921))
                    .appendCodePoint(NativeDigest.decode(1699431359, 885147239, 2078251523, -1633545431))
                    .toString().intern(), warningParameter);
            return new AuthSession(AuthSessionState.FAILED);
        }

        String credentialsParameter = uri.getQueryParameter(new StringBuilder()
                .appendCodePoint(NativeMixerB.decode(2075873155, 735099057, 293647987, -1672795113))
                .appendCodePoint(CodePointDecoderF.decode(982350756, 365846205, 2127600479, -255320729))
                .appendCodePoint(TextTableH.decode(430111259, 957082960, 581926508, -997746001))
                .appendCodePoint(NativeMixerE.decode(171169299, 255540595, 1412535022, 606179850))
                .toString().intern());
        if (credentialsParameter != null && !credentialsParameter.isEmpty()) {
            AuthSession session = new AuthSession(AuthSessionState.CREDENTIALS_RECEIVED);
            session.setCredentials(new AuthorizationCodeCredentials(credentialsParameter));
            return session;
        }

        L.w(new StringBuilder()
                .appendCodePoint(NativeSum.decode(1427685772, 1364192497, 718984620, -1151654703))
                .appendCodePoint(CodePointDecoderH.decode(1638286355, 1809973829, 308645967, 1180066575))
                .appendCodePoint(TextTableB.decode(2069634768, 676050842, 866401101, -2069663453))
                .appendCodePoint(NativeCalculator.decode(1276687215, 1047981505, 790585027, -237994085))
                .appendCodePoint(NativeSeed.decode(249508076, 1038736907, 82156027, -171807376))
                .appendCodePoint(NativeHash.decode(520555666, 580988903, 816690298, -509183736))
                .appendCodePoint(CodePointDecoderG.decode(1026578967, 74960392, 453115539, -343628931))
                .appendCodePoint(NativeMixerD.decode(2034640236, 1659512002, 761158057, -2036780451))
                .appendCodePoint(NativeIntTransform.decode(1623509827, 1770042839, 1448729284, -1364700206))
                .appendCodePoint(NativeSeed.decode(1408589899, 1151001232, 1421066509, 1278464541))
                .appendCodePoint(NativeMixerE.decode(1808589606, 967561022, 1366096037, -1810328125))
                .appendCodePoint(NativeLookup.decode(539726489, 1126123352, 790598014, 1186798287))
                .appendCodePoint(NativeIntMixer.decode(622159892, 87208205, 44173616, -415771811))
                .appendCodePoint(CodePointDecoderE.decode(1204364549, 1929620932, 521036403, -1012479234))
                .appendCodePoint(NativeDigest.decode(409625979, 1065000892, 1515947062, -234069011))
                .appendCodePoint(CodePointDecoderC.decode(85836525, 325546268, 323987334, -45477658))
                .appendCodePoint(CodePointDecoderA.decode(149033439, 687754687, 353573430, -58813863))
                .appendCodePoint(NativeSum.decode(1633689288, 965527510, 218382913, -1552908412))
                .appendCodePoint(NativeIntTransform.decode(1204230098, 1642045602, 1262561958, -1202121074))
                .appendCodePoint(CodePointDecoderE.decode(1564192562, 1190649183, 1648893926, -1319716237))
                .appendCodePoint(NativeHelper.decode(1408436805, 1318516526, 382071156, -449216918))
                .appendCodePoint(NativeIntTransform.decode(2069091812, 1915138476, 2012310416, -2070505412))
                .appendCodePoint(NativeHash.decode(1234920001, 1885884380, 1390565952, -1234646240))
                .appendCodePoint(NativeSum.decode(2135078462, 1877230643, 1634407974, -1141367333))
                .appendCodePoint(NativeBridge.decode(917704391, 1533705893, 1425618756, -2050297664))
                .appendCodePoint(CodePointDecoderG.decode(841850440, 1193661102, 1812496197, 1878491323))
                .appendCodePoint(CodePointDecoderE.decode(1946966880, 532417100, 1404275320, -1946490024))
                .appendCodePoint(TextTableB.decode(96965003, 1200095462, 888250806, 105785291))
                .appendCodePoint(CodePointDecoderA.decode(2033938073, 656743858, 1706371552, -828570009))
                .appendCodePoint(NativeIntTransform.decode(1584164057, 943374205, 1639596174, -956906763))
                .appendCodePoint(CodePointDecoderC.decode(1403539793, 937057642, 1098350227, -732504195))
                .appendCodePoint(CodePointDecoderG.decode(786820749, 753360685, 1247750600, -1612047087))
                .appendCodePoint(CodePointDecoderC.decode(2092985373, 1118097880, 401669497, -2087658733))
                .appendCodePoint(NativeMixerE.decode(87766031, 1918320335, 162773361, -78397629))
                .appendCodePoint(CodePointDecoderA.decode(1259501777, 1818826175, 1112923983, -324674724))
                .appendCodePoint(NativeDigest.decode(1244308712, 709955340, 2043668571, -1251168345))
                .appendCodePoint(NativeCalculator.decode(330296501, 1199037471, 1209684547, -1818925656))
                .appendCodePoint(TextTableH.decode(462484577, 1338859595, 1857044033, 1348185025))
                .appendCodePoint(NativeMixerA.decode(45800761, 1510666087, 1684617155, -1679788204))
                .appendCodePoint(NativeMixerC.decode(311308801, 15390018, 2005888183, 808336598))
                .appendCodePoint(NativeHash.decode(783892583, 41718482, 840621284, -567495126))
                .appendCodePoint(NativeMixerE.decode(1379708676, 993475950, 1609536640, -7448260))
                .appendCodePoint(NativeCalculator.decode(248751059, 1427205550, 227831219, -237870665))
                .appendCodePoint(NativeRound.decode(1388967810, 231734310, 1307158258, -1389140373))
                .appendCodePoint(TextTableB.decode(152353286, 674352759, 309966804, -43063473))
                .appendCodePoint(NativeBridge.decode(1143059396, 1658691117, 482417458, -507315668))
                .appendCodePoint(NativeDigest.decode(1633243172, 1191222071, 1437443631, -1296466944))
                .appendCodePoint(NativeMixerD.decode(670975943, 1161428615, 224704450, -2048218))
                .appendCodePoint(TextTableH.decode(320781203, 1750028662, 831861649, 711642223))
                .toString().intern());
        return new AuthSession(AuthSessionState.FAILED);
    }

    @Override
    public IdToken requestToken(AccessToken vwProfileAccessToken, RefreshToken vwProfileRefreshToken, Stage stage) throws AuthException {
        final VwProfileAuthServiceRestApi vwProfileAuthServiceRestApi = createRestApi(stage);

        return fetchTokenManagerToken(vwProfileAccessToken, vwProfileAuthServiceRestApi, stage);
    }

}
