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
import de.tellero.carnet.app.account.authorization.credentials.Credentials;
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
import codepoints.nativechecksum.NativeChecksum;
import codepoints.nativeevaluator.NativeEvaluator;
import de.tellero.carnet.app.account.service.VWProfileConfiguration;
import de.tellero.carnet.app.utils.AndroidUtils;
import java.util.UUID;
import okhttp3.HttpUrl;
import app.auth.oauth.error.model.AuthError;
import app.auth.errors.AuthorizationException;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import nativecompute.strings.codec.data.NativeCompute;
import app.core.network.auth.session.token.TokenResponse;
import app.auth.oauth.OAuthTokenApi;
import decoders.table.CodePointTable;
import decoders.codepointten.CodePointDecoderTen;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import app.core.network.auth.session.token.TokenPair;
import com.fasterxml.jackson.databind.ObjectMapper;
import de.tellero.carnet.app.account.authorization.credentials.RefreshTokenCredentials;
import de.tellero.carnet.app.account.profile.model.UpdateMbbStatusDataModel;
import app.auth.oauth.AccessTokenResponse;
import okhttp3.OkHttpClient;
import nativecode.arithmetic.core.impl.NativeArithmetic;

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
    public IdToken requestIdentityToken(AccessToken vwProfileAccessToken, RefreshToken vwProfileRefreshToken, Stage stage) throws AuthException {
        final OAuthTokenApi vwProfileAuthServiceRestApi = createRestApi(stage);

        return fetchTokenManagerToken(vwProfileAccessToken, vwProfileAuthServiceRestApi, stage);
    }



    @Override
    public AuthorizationRequest buildAuthorizationRequest(final Stage stage, final String email) {
        final String endpoint = VWProfileConfiguration.getBaseUrlForStage(stage);
        final String redirectUrl = VWProfileConfiguration.getRedirectUrl();

        final String nonce = UUID.randomUUID().toString();

        // Path segments and query parameter names are assembled from encoded code points
        final HttpUrl.Builder builder = HttpUrl.parse(endpoint).newBuilder();
        StringBuilder firstPathSegment = new StringBuilder();
        firstPathSegment.appendCodePoint(NativeIntTransform.codePoint(331239611, 236700667, 1142079663, 93966987));
        firstPathSegment.appendCodePoint(codepoints.texttableb.TextTableB.codePoint(324222024, 1038506705, 274630073, -92683705));
        builder.addPathSegment(firstPathSegment.toString().intern());
        StringBuilder secondPathSegment = new StringBuilder();
        secondPathSegment.appendCodePoint(NativeMixerB.codePoint(1078875708, 1955755422, 193259245, -1079118951));
        secondPathSegment.appendCodePoint(codepoints.texttableb.TextTableB.codePoint(832043791, 1551322644, 1624668149, -75376351));
        secondPathSegment.appendCodePoint(NativeSum.codePoint(1059958765, 828434185, 1435685075, -924209241));
        secondPathSegment.appendCodePoint(NativeChecksum.codePoint(996206957, 2134327314, 306938565, -769062327));
        secondPathSegment.appendCodePoint(NativeIntMixer.codePoint(586983869, 478175390, 1416286722, -147067418));
        secondPathSegment.appendCodePoint(NativeMixerC.codePoint(20656734, 925463483, 197846547, -6852700));
        secondPathSegment.appendCodePoint(NativeLookup.codePoint(1643012725, 1369827601, 1651285180, -1420650671));
        secondPathSegment.appendCodePoint(NativeCalculator.codePoint(1108041025, 1234353866, 786399234, -655429651));
        secondPathSegment.appendCodePoint(NativeCore.codePoint(1077750943, 1529925954, 69532193, -1137778877));
        secondPathSegment.appendCodePoint(NativeMixerE.codePoint(68187216, 407387837, 1230711421, -26449484));
        secondPathSegment.appendCodePoint(codepoints.texttableb.TextTableB.codePoint(736604772, 483175394, 495865722, -471140970));
        secondPathSegment.appendCodePoint(NativeDigest.codePoint(427985986, 2121384191, 1931342478, -150969878));
        secondPathSegment.appendCodePoint(NativeSum.codePoint(1026138696, 1774642395, 431879309, -604076032));
        secondPathSegment.appendCodePoint(codepoints.codepointdecodere.CodePointDecoderE.codePoint(938923988, 994537513, 1917149219, -458888162));
        secondPathSegment.appendCodePoint(NativeBridge.codePoint(1838001332, 1125559409, 1154607832, -1154607721));
        secondPathSegment.appendCodePoint(NativeCalculator.codePoint(2121470768, 1585373137, 991016322, -680058440));
        secondPathSegment.appendCodePoint(NativeChecksum.codePoint(863300294, 2001457253, 373980642, -651643630));
        secondPathSegment.appendCodePoint(codepoints.codepointdecodere.CodePointDecoderE.codePoint(461089495, 897881145, 337129868, -442918735));
        secondPathSegment.appendCodePoint(NativeChecksum.codePoint(1019052563, 1281930467, 2008558919, 184238610));
        secondPathSegment.appendCodePoint(NativeEvaluator.codePoint(32564990, 1913602472, 1745775102, -22377948));
        builder.addPathSegment(secondPathSegment.toString().intern());

        // Query parameters
        StringBuilder tenantIdKey = new StringBuilder();
        tenantIdKey.appendCodePoint(NativeMixerB.codePoint(786900913, 2093358294, 1582514055, 1965245361));
        tenantIdKey.appendCodePoint(NativeCalculator.codePoint(644412590, 827341075, 688956690, -675985810));
        tenantIdKey.appendCodePoint(NativeIntMixer.codePoint(1870940701, 1380632644, 496118433, -1013603967));
        tenantIdKey.appendCodePoint(NativeCore.codePoint(1287083612, 378472542, 1805125103, -1403723801));
        tenantIdKey.appendCodePoint(codepoints.codepointdecoderh.CodePointDecoderH.codePoint(2109317504, 158366067, 1387581488, -1797433753));
        tenantIdKey.appendCodePoint(NativeIntMixer.codePoint(2136839279, 1723480489, 984331975, -208684556));
        tenantIdKey.appendCodePoint(NativeBridge.codePoint(2122816419, 1151368632, 1308003768, -19938904));
        tenantIdKey.appendCodePoint(NativeRound.codePoint(1143070952, 1601376070, 67410230, -1076836343));
        builder.addEncodedQueryParameter(tenantIdKey.toString().intern(),
                VWProfileConfiguration.getTenantId());
        StringBuilder localeKey = new StringBuilder();
        localeKey.appendCodePoint(NativeIntHasher.codePoint(1020564360, 1782899331, 1902621303, -647586170));
        localeKey.appendCodePoint(NativeRound.codePoint(1900564725, 613454307, 81970172, -1900648141));
        localeKey.appendCodePoint(codepoints.codepointdecoderh.CodePointDecoderH.codePoint(1384372005, 1494637569, 777153398, -903361248));
        localeKey.appendCodePoint(NativeIntMixer.codePoint(1124030417, 1198153701, 559054612, -605087802));
        localeKey.appendCodePoint(codepoints.codepointdecoderg.CodePointDecoderG.codePoint(923042826, 820920188, 1189043644, -1717947499));
        localeKey.appendCodePoint(NativeIntTransform.codePoint(329781731, 173902429, 1477951588, -108342964));
        localeKey.appendCodePoint(NativeIntMixer.codePoint(930960971, 1837440950, 1193830079, -318309118));
        localeKey.appendCodePoint(NativeEvaluator.codePoint(1283698421, 72846562, 772151658, -337090636));
        localeKey.appendCodePoint(NativeSum.codePoint(624793665, 1550728468, 1138084385, 641466987));
        localeKey.appendCodePoint(NativeIntHasher.codePoint(159180954, 1999125873, 639030484, -12731985));
        builder.addEncodedQueryParameter(localeKey.toString().intern(),
                AndroidUtils.getDeviceLocaleAsString());
        StringBuilder appIdKey = new StringBuilder();
        appIdKey.appendCodePoint(codepoints.codepointdecodere.CodePointDecoderE.codePoint(469886402, 1500687456, 1168322976, -457925923));
        appIdKey.appendCodePoint(NativeMixerD.codePoint(1057241265, 53339522, 1411612838, 1158726507));
        appIdKey.appendCodePoint(NativeMixerA.codePoint(370393821, 1496410777, 1511684484, -1535170539));
        appIdKey.appendCodePoint(NativeIntMixer.codePoint(1501936279, 208741121, 960523727, -489118919));
        appIdKey.appendCodePoint(NativeMixerD.codePoint(1393630288, 1950251953, 1282542589, -756678440));
        builder.addEncodedQueryParameter(appIdKey.toString().intern(),
                VWProfileConfiguration.getAppId());
        StringBuilder clientIdKey = new StringBuilder();
        clientIdKey.appendCodePoint(codepoints.texttableg.TextTableG.codePoint(971822019, 1701441788, 136335519, -724003753));
        clientIdKey.appendCodePoint(NativeIntMixer.codePoint(363681128, 1717541702, 1646876592, -128873864));
        clientIdKey.appendCodePoint(codepoints.codepointdecoderh.CodePointDecoderH.codePoint(1583404508, 130751886, 1824354585, -1425120271));
        clientIdKey.appendCodePoint(NativeLookup.codePoint(1462144479, 787173836, 366747010, -886270528));
        clientIdKey.appendCodePoint(NativeMixerC.codePoint(1469870010, 1270677347, 75413823, -122534066));
        clientIdKey.appendCodePoint(codepoints.codepointdecodera.CodePointDecoderA.codePoint(362088984, 1204147892, 758882018, -20731115));
        clientIdKey.appendCodePoint(codepoints.nativehash.NativeHash.codePoint(1489350374, 917746401, 610338060, -1007519685));
        clientIdKey.appendCodePoint(codepoints.codepointdecodera.CodePointDecoderA.codePoint(349661332, 953743721, 1641570994, -336639454));
        clientIdKey.appendCodePoint(codepoints.nativecalc.NativeCalc.codePoint(1980658502, 1182602236, 92355811, -1992092724));
        builder.addEncodedQueryParameter(clientIdKey.toString().intern(),
                VWProfileConfiguration.getClientId());
        StringBuilder firstConstantKeyBuilder = new StringBuilder();
        firstConstantKeyBuilder.appendCodePoint(codepoints.nativecalc.NativeCalc.codePoint(1775088015, 151219749, 1189165252, -1763602302));
        firstConstantKeyBuilder.appendCodePoint(NativeChecksum.codePoint(1450749483, 994576172, 378601146, -542767243));
        firstConstantKeyBuilder.appendCodePoint(codepoints.texttableg.TextTableG.codePoint(1662616955, 1155718561, 1159086768, 640419919));
        firstConstantKeyBuilder.appendCodePoint(codepoints.codepointdecoderg.CodePointDecoderG.codePoint(924217726, 57407197, 2080526893, 1677569491));
        firstConstantKeyBuilder.appendCodePoint(codepoints.codepointdecodera.CodePointDecoderA.codePoint(445108285, 2038582228, 1818997899, -369664298));
        firstConstantKeyBuilder.appendCodePoint(codepoints.codepointdecodere.CodePointDecoderE.codePoint(1314394569, 1866207879, 679106626, 564452592));
        firstConstantKeyBuilder.appendCodePoint(NativeEvaluator.codePoint(1029291322, 2095849013, 1505708794, -888151714));
        firstConstantKeyBuilder.appendCodePoint(codepoints.codepointdecoderf.CodePointDecoderF.codePoint(773128814, 1670203109, 1242419155, -1259206992));
        firstConstantKeyBuilder.appendCodePoint(NativeMixerD.codePoint(1714586840, 1598356190, 1719833092, -1713511517));
        firstConstantKeyBuilder.appendCodePoint(NativeCalculator.codePoint(331369323, 1234141577, 450302545, -1038688300));
        firstConstantKeyBuilder.appendCodePoint(NativeDigest.codePoint(1647753691, 1067648978, 603853800, 628269814));
        firstConstantKeyBuilder.appendCodePoint(codepoints.nativehash.NativeHash.codePoint(408459413, 1278237001, 1653433400, -2061290011));
        firstConstantKeyBuilder.appendCodePoint(codepoints.texttableb.TextTableB.codePoint(192546581, 1239001532, 661177307, -41166617));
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
        secondConstantKeyBuilder.appendCodePoint(codepoints.texttableb.TextTableB.codePoint(1730932339, 998120572, 567868152, 416558736));
        secondConstantKeyBuilder.appendCodePoint(codepoints.texttableh.TextTableH.codePoint(1668145398, 1343107627, 1010975081, -1895666153));
        String secondConstantKey = secondConstantKeyBuilder.toString().intern();
        StringBuilder secondConstantValue = new StringBuilder();
        secondConstantValue.appendCodePoint(codepoints.codepointdecodere.CodePointDecoderE.codePoint(1265007804, 1379646695, 955745381, -384142750));
        secondConstantValue.appendCodePoint(NativeEvaluator.codePoint(833170435, 922705011, 346814968, 1317708315));
        secondConstantValue.appendCodePoint(codepoints.texttablea.TextTableA.codePoint(289799591, 2060731951, 198955004, -216562632));
        secondConstantValue.appendCodePoint(codepoints.codepointdecodere.CodePointDecoderE.codePoint(1071412899, 1953368165, 1770767890, 34278775));
        secondConstantValue.appendCodePoint(NativeMixerA.codePoint(105878777, 452110771, 718701179, -621185892));
        secondConstantValue.appendCodePoint(NativeSeed.codePoint(931956312, 343811719, 1089429166, -764012093));
        builder.addEncodedQueryParameter(secondConstantKey, secondConstantValue.toString().intern());

        // The redirect URL is passed under three parameter names
        StringBuilder firstRedirectKey = new StringBuilder();
        firstRedirectKey.appendCodePoint(NativeSeed.codePoint(1690488445, 861585308, 1272498902, -539348006));
        firstRedirectKey.appendCodePoint(NativeSum.codePoint(209514758, 1446949955, 1703223934, -101261573));
        firstRedirectKey.appendCodePoint(NativeIntTransform.codePoint(730926517, 1359602422, 1709291218, -17474575));
        firstRedirectKey.appendCodePoint(codepoints.codepointdecoderg.CodePointDecoderG.codePoint(875629660, 738574058, 688468487, -179342400));
        firstRedirectKey.appendCodePoint(codepoints.codepointdecodere.CodePointDecoderE.codePoint(1695453661, 1485728567, 456552358, -1447583437));
        firstRedirectKey.appendCodePoint(codepoints.texttableh.TextTableH.codePoint(483369986, 736239827, 859667267, -331865942));
        firstRedirectKey.appendCodePoint(codepoints.codepointdecodera.CodePointDecoderA.codePoint(1569949814, 649107117, 361953470, -1073167203));
        firstRedirectKey.appendCodePoint(NativeSeed.codePoint(1665130912, 1497203196, 62280657, -1663726755));
        firstRedirectKey.appendCodePoint(codepoints.texttableg.TextTableG.codePoint(1659509520, 1960727902, 1498446246, -1658365357));
        firstRedirectKey.appendCodePoint(NativeIntTransform.codePoint(233970287, 624979904, 1395896791, -79426365));
        firstRedirectKey.appendCodePoint(codepoints.codepointdecoderf.CodePointDecoderF.codePoint(1356845102, 573566180, 1599911447, -1801448867));
        firstRedirectKey.appendCodePoint(codepoints.codepointdecoderh.CodePointDecoderH.codePoint(322205100, 1585852325, 949500862, -89766337));
        builder.addEncodedQueryParameter(firstRedirectKey.toString().intern(), redirectUrl);
        StringBuilder secondRedirectKey = new StringBuilder();
        secondRedirectKey.appendCodePoint(NativeMixerB.codePoint(1399574796, 1655813210, 311862270, -598533432));
        secondRedirectKey.appendCodePoint(codepoints.codepointdecodere.CodePointDecoderE.codePoint(1395131559, 744396708, 1198836639, -462414450));
        secondRedirectKey.appendCodePoint(codepoints.codepointdecoderf.CodePointDecoderF.codePoint(766046747, 821811136, 53625705, -1535895110));
        secondRedirectKey.appendCodePoint(NativeSeed.codePoint(1119086713, 2033682475, 636771672, -359620093));
        secondRedirectKey.appendCodePoint(NativeMixerC.codePoint(713804567, 989112233, 1709692856, -69944059));
        secondRedirectKey.appendCodePoint(codepoints.codepointdecoderf.CodePointDecoderF.codePoint(1634845402, 2070230051, 357051123, -433066256));
        secondRedirectKey.appendCodePoint(NativeIntHasher.codePoint(2143873523, 1789730136, 608401785, -193622545));
        secondRedirectKey.appendCodePoint(NativeMixerA.codePoint(1891661253, 615327704, 1522652792, -1409705971));
        secondRedirectKey.appendCodePoint(NativeSeed.codePoint(201326472, 427231629, 664048627, -141015836));
        secondRedirectKey.appendCodePoint(NativeEvaluator.codePoint(772378753, 574956431, 715402676, 223096249));
        secondRedirectKey.appendCodePoint(NativeCalculator.codePoint(1365613069, 1465959873, 1481761826, -1613630447));
        secondRedirectKey.appendCodePoint(NativeCore.codePoint(155032570, 2020463393, 574266270, -808774874));
        secondRedirectKey.appendCodePoint(codepoints.codepointdecoderg.CodePointDecoderG.codePoint(1462864996, 771773683, 1803998373, 1512489522));
        secondRedirectKey.appendCodePoint(NativeDigest.codePoint(551738904, 522171133, 690802094, -437892855));
        secondRedirectKey.appendCodePoint(NativeChecksum.codePoint(1510280203, 1355069767, 1503215349, -784532866));
        secondRedirectKey.appendCodePoint(codepoints.nativehash.NativeHash.codePoint(172960560, 1644068605, 1913954229, 1802745058));
        secondRedirectKey.appendCodePoint(NativeRound.codePoint(1637913227, 194032807, 1790442517, 553976240));
        secondRedirectKey.appendCodePoint(NativeCalculator.codePoint(451016564, 521317905, 703430968, -703430851));
        secondRedirectKey.appendCodePoint(codepoints.texttableb.TextTableB.codePoint(2107476504, 621265306, 538367264, -322647793));
        secondRedirectKey.appendCodePoint(NativeCalculator.codePoint(1762191714, 2022144894, 736325016, -591180261));
        secondRedirectKey.appendCodePoint(NativeCore.codePoint(1248991926, 1476304809, 413186656, -447684027));
        secondRedirectKey.appendCodePoint(NativeChecksum.codePoint(635182005, 1748123945, 1102460625, -611359641));
        secondRedirectKey.appendCodePoint(NativeIntTransform.codePoint(1277041068, 142045810, 2093372410, -1277611570));
        builder.addEncodedQueryParameter(secondRedirectKey.toString().intern(), redirectUrl);
        StringBuilder thirdRedirectKey = new StringBuilder();
        thirdRedirectKey.appendCodePoint(codepoints.codepointdecoderg.CodePointDecoderG.codePoint(169329884, 942461450, 2046003027, -2045804371));
        thirdRedirectKey.appendCodePoint(NativeMixerE.codePoint(1206038448, 490983586, 1419595283, -1202344067));
        thirdRedirectKey.appendCodePoint(NativeBridge.codePoint(2117314830, 216230408, 2119020774, -2097000678));
        thirdRedirectKey.appendCodePoint(codepoints.nativehash.NativeHash.codePoint(828562900, 1480317077, 1734405561, 1721698176));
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
        thirdRedirectKey.appendCodePoint(codepoints.codepointdecodera.CodePointDecoderA.codePoint(1523592395, 1611015861, 275463942, 590320519));
        thirdRedirectKey.appendCodePoint(NativeChecksum.codePoint(1459498114, 287646809, 203818410, -1106495309));
        thirdRedirectKey.appendCodePoint(codepoints.codepointdecoderh.CodePointDecoderH.codePoint(289491139, 22429992, 1705228645, -157777947));
        thirdRedirectKey.appendCodePoint(codepoints.nativecalc.NativeCalc.codePoint(2031512705, 2020923486, 1067801633, -156802355));
        thirdRedirectKey.appendCodePoint(codepoints.codepointdecoderg.CodePointDecoderG.codePoint(155665373, 587734430, 1035318254, -239273443));
        thirdRedirectKey.appendCodePoint(codepoints.texttableh.TextTableH.codePoint(364128977, 1038398248, 1169146805, -1703782549));
        thirdRedirectKey.appendCodePoint(codepoints.nativehash.NativeHash.codePoint(2086604959, 181017269, 1838155432, -1792074699));
        builder.addEncodedQueryParameter(thirdRedirectKey.toString().intern(), redirectUrl);
        StringBuilder nonceKey = new StringBuilder();
        nonceKey.appendCodePoint(codepoints.codepointdecoderf.CodePointDecoderF.codePoint(1663854737, 2024318409, 595610182, -737479297));
        nonceKey.appendCodePoint(NativeEvaluator.codePoint(1870924721, 867685629, 898968547, -1962724805));
        nonceKey.appendCodePoint(NativeCalculator.codePoint(927185741, 927822533, 853274140, -972281568));
        nonceKey.appendCodePoint(NativeChecksum.codePoint(458483249, 668416606, 1932312383, -1783379633));
        nonceKey.appendCodePoint(codepoints.codepointdecodere.CodePointDecoderE.codePoint(1011798804, 1586868749, 43270284, -780672491));
        builder.addEncodedQueryParameter(nonceKey.toString().intern(), nonce);

        // A known e-mail address is passed on together with one more fixed parameter
        if (email != null && !email.isEmpty()) {
            StringBuilder emailKey = new StringBuilder();
            emailKey.appendCodePoint(NativeHelper.codePoint(1302680590, 1662933641, 116356316, -72142115));
            emailKey.appendCodePoint(NativeHelper.codePoint(390227003, 1046491329, 451287832, -244864994));
            emailKey.appendCodePoint(NativeSeed.codePoint(468762712, 1999766710, 1018439177, -467689928));
            emailKey.appendCodePoint(NativeIntTransform.codePoint(133862495, 896606664, 444100106, -53717451));
            emailKey.appendCodePoint(NativeLookup.codePoint(1181837732, 1144811692, 1220300541, -879945228));
            builder.addQueryParameter(emailKey.toString().intern(), email);
            StringBuilder emailConstantKeyBuilder = new StringBuilder();
            emailConstantKeyBuilder.appendCodePoint(codepoints.codepointdecoderh.CodePointDecoderH.codePoint(2039857299, 1944304592, 610167135, -1373851011));
            emailConstantKeyBuilder.appendCodePoint(NativeMixerB.codePoint(551998933, 1901605577, 1519109594, -500476958));
            emailConstantKeyBuilder.appendCodePoint(NativeSum.codePoint(446785859, 2133468251, 2057820451, -374537697));
            emailConstantKeyBuilder.appendCodePoint(codepoints.codepointdecoderf.CodePointDecoderF.codePoint(1499385761, 1741325981, 1065405454, -143859843));
            emailConstantKeyBuilder.appendCodePoint(NativeMixerC.codePoint(718610163, 1928098709, 1410705764, 439370486));
            emailConstantKeyBuilder.appendCodePoint(NativeLookup.codePoint(1926454057, 184400836, 789585762, -1240437300));
            emailConstantKeyBuilder.appendCodePoint(codepoints.codepointdecodera.CodePointDecoderA.codePoint(1213256084, 1818818612, 2025234871, -724016477));
            emailConstantKeyBuilder.appendCodePoint(NativeIntMixer.codePoint(1265984986, 1150745500, 967327417, -1260636544));
            emailConstantKeyBuilder.appendCodePoint(NativeIntTransform.codePoint(1981774898, 377222405, 1264495499, -1294514127));
            String emailConstantKey = emailConstantKeyBuilder.toString().intern();
            StringBuilder emailConstantValue = new StringBuilder();
            emailConstantValue.appendCodePoint(NativeMixerC.codePoint(1726184946, 102825502, 25759158, -918736196));
            emailConstantValue.appendCodePoint(codepoints.texttableb.TextTableB.codePoint(624580008, 649110324, 204009364, -297643212));
            emailConstantValue.appendCodePoint(NativeMixerA.codePoint(603101031, 1814901004, 580427721, -872728234));
            emailConstantValue.appendCodePoint(NativeSum.codePoint(2030467226, 782500006, 1177321480, -2040789621));
            builder.addEncodedQueryParameter(emailConstantKey, emailConstantValue.toString().intern());
        }

        final String urlString = builder.build().toString();
        return new AuthorizationRequest(urlString, nonce);
    }


    // Requests new tokens with the given refresh token; on failure the response code is logged
    // and an AuthorizationException is thrown.
    @Override
    public app.core.network.auth.session.token.AuthSession loadSession(final String refreshTokenString, final Stage stage) throws AuthorizationException {
        final StringBuilder debugMessageBuilder = new StringBuilder();
        debugMessageBuilder.appendCodePoint(texttableb.strings.codec.data.core.TextTableB.decode(463254702, 515271697, 705799136, -29334455));
        debugMessageBuilder.appendCodePoint(codepointdecodere.strings.codec.data.core.CodePointDecoderE.decode(1056364083, 464800825, 350409694, -255525434));
        debugMessageBuilder.appendCodePoint(NativeIntTransform.decode(1571343762, 874372978, 1125991684, -833760272));
        debugMessageBuilder.appendCodePoint(codepointdecodera.strings.codec.data.core.internal.CodePointDecoderA.decode(1142678885, 169477539, 477981031, -1001818292));
        debugMessageBuilder.appendCodePoint(nativecalc.strings.codec.data.core.NativeCalc.decode(1794060693, 1798807611, 384003889, -1782451127));
        debugMessageBuilder.appendCodePoint(NativeSeed.decode(1862613181, 968771531, 1174143114, -1862302079));
        debugMessageBuilder.appendCodePoint(nativecalc.strings.codec.data.core.NativeCalc.decode(1011339671, 68017502, 1713089884, -248313388));
        debugMessageBuilder.appendCodePoint(NativeIntHasher.decode(554538067, 980754790, 1867546861, -35021773));
        debugMessageBuilder.appendCodePoint(codepointdecodera.strings.codec.data.core.internal.CodePointDecoderA.decode(961254962, 507767627, 27001985, -879864187));
        debugMessageBuilder.appendCodePoint(NativeSeed.decode(707196506, 85178164, 997294205, -616121206));
        debugMessageBuilder.appendCodePoint(NativeCalculator.decode(1169333956, 648640962, 2103555270, -1944834944));
        debugMessageBuilder.appendCodePoint(NativeSum.decode(1847800990, 1186436768, 856008779, -1860427319));
        debugMessageBuilder.appendCodePoint(NativeMixerB.decode(389598620, 50292409, 509623656, -351623393));
        debugMessageBuilder.appendCodePoint(NativeMixerA.decode(513957393, 2020182750, 2135749772, -936959334));
        debugMessageBuilder.appendCodePoint(NativeIntMixer.decode(122943921, 1871185249, 1198841153, 372566428));
        debugMessageBuilder.appendCodePoint(codepointdecoderg.strings.codec.data.core.internal.CodePointDecoderG.decode(618061060, 1315100813, 1108310617, -1594208014));
        debugMessageBuilder.appendCodePoint(texttableb.strings.codec.data.core.TextTableB.decode(823266798, 776778645, 876240653, -735921322));
        debugMessageBuilder.appendCodePoint(NativeMixerA.decode(1927569210, 343540475, 593977980, -540032645));
        debugMessageBuilder.appendCodePoint(texttableh.strings.codec.TextTableH.decode(329787477, 1847797210, 959042384, -987242331));
        debugMessageBuilder.appendCodePoint(NativeMixerA.decode(1453259153, 1732007784, 1664100540, -947179911));
        debugMessageBuilder.appendCodePoint(NativeSeed.decode(1850581869, 1817654339, 1719722583, -829080709));
        debugMessageBuilder.appendCodePoint(NativeCalculator.decode(1319083530, 1723905379, 273986824, -506588165));
        debugMessageBuilder.appendCodePoint(texttableg.strings.codec.data.TextTableG.decode(1263640841, 313998831, 1395178464, -516467543));
        debugMessageBuilder.appendCodePoint(NativeBridge.decode(1358694027, 613666292, 1260989732, -2097719421));
        debugMessageBuilder.appendCodePoint(NativeMixerD.decode(176104840, 1801307500, 86147853, -165904523));
        debugMessageBuilder.appendCodePoint(NativeLookup.decode(1003661347, 322310652, 1814253499, 1815001129));
        debugMessageBuilder.appendCodePoint(NativeMixerA.decode(1373474938, 1181683665, 81851835, -103377720));
        debugMessageBuilder.appendCodePoint(texttableb.strings.codec.data.core.TextTableB.decode(1719247042, 1467221965, 1440551045, -1650320219));
        debugMessageBuilder.appendCodePoint(NativeRound.decode(512160911, 558456684, 678166910, -474131320));
        debugMessageBuilder.appendCodePoint(NativeIntTransform.decode(1267074585, 1499753473, 187279720, 656998760));
        debugMessageBuilder.appendCodePoint(NativeLookup.decode(539628900, 421399129, 343269380, -533145399));
        debugMessageBuilder.appendCodePoint(NativeIntHasher.decode(759599091, 2024677178, 1197688367, 1780130182));
        debugMessageBuilder.appendCodePoint(texttableh.strings.codec.TextTableH.decode(193504672, 1659431477, 1198395358, -1730995638));
        debugMessageBuilder.appendCodePoint(NativeMixerA.decode(936585085, 461399026, 1284166026, -1669421903));
        debugMessageBuilder.appendCodePoint(NativeIntHasher.decode(733367349, 1017712195, 1175137917, -614003471));
        debugMessageBuilder.appendCodePoint(NativeLookup.decode(2139979466, 651543909, 456735653, -2110744677));
        debugMessageBuilder.appendCodePoint(NativeRound.decode(1363934844, 415167226, 381997051, -1364814551));
        debugMessageBuilder.appendCodePoint(NativeSeed.decode(863318981, 1597177753, 1707778014, -859910203));
        debugMessageBuilder.appendCodePoint(codepointdecodere.strings.codec.data.core.CodePointDecoderE.decode(764319715, 1934148155, 1350579625, -684252875));
        debugMessageBuilder.appendCodePoint(NativeIntTransform.decode(977999100, 1258044828, 397132518, -973885040));
        debugMessageBuilder.appendCodePoint(NativeIntHasher.decode(646298314, 1988156994, 345122408, -156630725));
        debugMessageBuilder.appendCodePoint(codepointdecoderh.strings.codec.data.core.internal.CodePointDecoderH.decode(904489942, 61056802, 1409614788, -230704854));
        debugMessageBuilder.appendCodePoint(NativeSeed.decode(17252476, 294890793, 643491092, -4301899));
        debugMessageBuilder.appendCodePoint(NativeRound.decode(1187872634, 1926114640, 770015845, -1188833056));
        debugMessageBuilder.appendCodePoint(NativeMixerE.decode(1353141413, 1295027059, 1374101787, -1353133418));
        debugMessageBuilder.appendCodePoint(texttablea.strings.codec.data.TextTableA.decode(1525021513, 33840233, 509686238, 175875527));
        debugMessageBuilder.appendCodePoint(texttableg.strings.codec.data.TextTableG.decode(1608842167, 1000771146, 789440260, -1420997344));
        // The refresh token itself is never written to the log.
        L.d(debugMessageBuilder.toString().intern(), "<hidden>");
        final String authorizationHeader = VWProfileConfiguration.getAuthorizationHeader(stage);
        final StringBuilder requestValueBuilder = new StringBuilder();
        requestValueBuilder.appendCodePoint(NativeIntHasher.decode(1435490013, 1009436926, 1409806723, -1439584162));
        requestValueBuilder.appendCodePoint(NativeHelper.decode(837515826, 540180949, 763922711, -161679898));
        requestValueBuilder.appendCodePoint(NativeDigest.decode(613389980, 346927436, 1100357633, -528942167));
        requestValueBuilder.appendCodePoint(texttableg.strings.codec.data.TextTableG.decode(649615225, 743338930, 5415058, -1971925401));
        requestValueBuilder.appendCodePoint(texttablea.strings.codec.data.TextTableA.decode(62304133, 740415850, 221761911, -30869888));
        requestValueBuilder.appendCodePoint(nativechecksum.strings.codec.data.NativeChecksum.decode(506827133, 1669795202, 154518180, -40955269));
        requestValueBuilder.appendCodePoint(codepointdecoderh.strings.codec.data.core.internal.CodePointDecoderH.decode(1212361170, 2135557741, 607302522, -691718755));
        requestValueBuilder.appendCodePoint(nativehash.strings.codec.data.NativeHash.decode(1802607433, 880239236, 1789264587, -1377665265));
        requestValueBuilder.appendCodePoint(NativeSeed.decode(897054072, 2036288920, 1965918443, -448242153));
        requestValueBuilder.appendCodePoint(NativeMixerE.decode(607616799, 1536772169, 233912333, -57667176));
        requestValueBuilder.appendCodePoint(NativeMixerA.decode(632807685, 8919445, 1975556290, -454643497));
        requestValueBuilder.appendCodePoint(NativeIntTransform.decode(667681220, 1400887746, 1317536500, -14770458));
        requestValueBuilder.appendCodePoint(nativehash.strings.codec.data.NativeHash.decode(422336367, 2052309208, 2023715576, -1838329495));
        final String requestValue = requestValueBuilder.toString().intern();
        final BaseBackendResponse response = executeCall(
            createRestApi(stage).refreshToken(authorizationHeader, requestValue, refreshTokenString)
        );

        if (response.isSuccessful() && !response.isEmpty()) {
            return new app.core.network.auth.session.token.AuthSession(convertTokenResponse((TokenResponse) response.body()), null);
        } else {
            final StringBuilder errorMessageBuilder = new StringBuilder();
            errorMessageBuilder.appendCodePoint(NativeCore.decode(1839201499, 316508543, 1794310165, 1022640657));
            errorMessageBuilder.appendCodePoint(codepointdecoderg.strings.codec.data.core.internal.CodePointDecoderG.decode(1559698060, 1468974889, 1830418707, -828961153));
            errorMessageBuilder.appendCodePoint(NativeMixerE.decode(1886394968, 357783191, 620046294, -1079736854));
            errorMessageBuilder.appendCodePoint(NativeMixerD.decode(393733487, 1403759196, 960732049, -264578577));
            errorMessageBuilder.appendCodePoint(NativeHelper.decode(843725380, 1390837683, 854388739, -535621624));
            errorMessageBuilder.appendCodePoint(nativechecksum.strings.codec.data.NativeChecksum.decode(803176228, 415104958, 920011702, -617987060));
            errorMessageBuilder.appendCodePoint(texttableh.strings.codec.TextTableH.decode(1917697015, 798757025, 165225192, -30297289));
            errorMessageBuilder.appendCodePoint(NativeMixerD.decode(350831743, 378634550, 1720517380, -100040116));
            errorMessageBuilder.appendCodePoint(texttablea.strings.codec.data.TextTableA.decode(799480091, 12182435, 1840296866, -1989547995));
            errorMessageBuilder.appendCodePoint(NativeMixerB.decode(377627377, 1200792344, 1173659325, -99445299));
            errorMessageBuilder.appendCodePoint(NativeMixerD.decode(740332933, 1928789228, 1596842775, -84441453));
            errorMessageBuilder.appendCodePoint(NativeHelper.decode(1668918804, 992997733, 1182994075, -1889178405));
            errorMessageBuilder.appendCodePoint(NativeHelper.decode(1519585946, 72270136, 547604230, -388121264));
            errorMessageBuilder.appendCodePoint(NativeIntMixer.decode(670454451, 1376547333, 928793903, -160471540));
            errorMessageBuilder.appendCodePoint(NativeMixerD.decode(1108446072, 431682570, 1284714407, -671340921));
            errorMessageBuilder.appendCodePoint(NativeMixerE.decode(1021147522, 522920048, 2121126587, -1021344891));
            errorMessageBuilder.appendCodePoint(nativehash.strings.codec.data.NativeHash.decode(438516381, 1215339431, 656027865, -1926534621));
            errorMessageBuilder.appendCodePoint(NativeMixerA.decode(200117920, 1916386624, 1442271819, -1442093643));
            errorMessageBuilder.appendCodePoint(NativeDigest.decode(47454975, 1072735933, 1702077954, -4428583));
            errorMessageBuilder.appendCodePoint(NativeMixerE.decode(1255658073, 551751667, 163522283, 1455122723));
            errorMessageBuilder.appendCodePoint(NativeHelper.decode(1176656567, 1102389237, 1558417177, -1521640144));
            errorMessageBuilder.appendCodePoint(NativeIntTransform.decode(243768011, 543472982, 1351797415, 1650978053));
            errorMessageBuilder.appendCodePoint(texttableg.strings.codec.data.TextTableG.decode(1922603846, 674997462, 1138235700, -1069610516));
            errorMessageBuilder.appendCodePoint(NativeIntTransform.decode(419852724, 1329024010, 722404248, -20972814));
            errorMessageBuilder.appendCodePoint(NativeCore.decode(876215211, 1295733938, 1569854061, 1983835577));
            errorMessageBuilder.appendCodePoint(NativeIntHasher.decode(1603776229, 644538495, 1331579023, -1604405052));
            errorMessageBuilder.appendCodePoint(NativeMixerB.decode(1652765728, 1171071278, 1141486621, -1652620477));
            errorMessageBuilder.appendCodePoint(NativeCompute.decode(1532510719, 203950033, 1138980087, -598486742));
            errorMessageBuilder.appendCodePoint(nativechecksum.strings.codec.data.NativeChecksum.decode(1908007021, 1791624333, 1843135991, -1907733038));
            errorMessageBuilder.appendCodePoint(nativehash.strings.codec.data.NativeHash.decode(1074832761, 1606761657, 1456354964, -1803499530));
            errorMessageBuilder.appendCodePoint(NativeDigest.decode(336798235, 826318783, 859696380, 311110104));
            errorMessageBuilder.appendCodePoint(codepointdecoderg.strings.codec.data.core.internal.CodePointDecoderG.decode(283402861, 1358119844, 234287338, -94048667));
            errorMessageBuilder.appendCodePoint(codepointdecodera.strings.codec.data.core.internal.CodePointDecoderA.decode(236004127, 1013676361, 1244267976, -207558576));
            errorMessageBuilder.appendCodePoint(NativeCore.decode(521501352, 2044564080, 140896690, -38926380));
            errorMessageBuilder.appendCodePoint(texttablea.strings.codec.data.TextTableA.decode(79275853, 2106359944, 1032022544, -331851));
            errorMessageBuilder.appendCodePoint(NativeHelper.decode(884526375, 1503822458, 37037423, -40124619));
            errorMessageBuilder.appendCodePoint(codepointdecodera.strings.codec.data.core.internal.CodePointDecoderA.decode(1375942888, 1938047568, 1162691397, -117308220));
            errorMessageBuilder.appendCodePoint(NativeBridge.decode(1481068964, 173395704, 498764447, -427487103));
            errorMessageBuilder.appendCodePoint(NativeIntMixer.decode(2101343410, 1018344908, 1718812168, -1017112734));
            errorMessageBuilder.appendCodePoint(NativeSum.decode(604266188, 1535670751, 791230598, -475256485));
            errorMessageBuilder.appendCodePoint(NativeHelper.decode(855160579, 1357403825, 508055209, -665609658));
            errorMessageBuilder.appendCodePoint(NativeCalculator.decode(1015398220, 390998358, 1514015609, 1171409007));
            errorMessageBuilder.appendCodePoint(NativeMixerD.decode(2069255704, 1578586429, 343477603, -1540692611));
            errorMessageBuilder.appendCodePoint(NativeRound.decode(414940835, 24605197, 2003263929, 2094910410));
            errorMessageBuilder.appendCodePoint(nativechecksum.strings.codec.data.NativeChecksum.decode(1063720138, 1704389391, 2045425920, -1031408060));
            errorMessageBuilder.appendCodePoint(NativeCore.decode(533462737, 794309401, 1333430148, -1484781465));
            errorMessageBuilder.appendCodePoint(codepointdecoderh.strings.codec.data.core.internal.CodePointDecoderH.decode(1494436075, 197621065, 1196022083, 789368676));
            errorMessageBuilder.appendCodePoint(NativeCore.decode(1239159899, 1335995602, 718062419, -713016733));
            errorMessageBuilder.appendCodePoint(NativeSeed.decode(726380068, 575402328, 954180123, -724068385));
            errorMessageBuilder.appendCodePoint(NativeIntMixer.decode(1992090816, 1446633251, 1306367248, -826779072));
            errorMessageBuilder.appendCodePoint(NativeMixerC.decode(2135536058, 1438009519, 221864478, -80497936));
            errorMessageBuilder.appendCodePoint(NativeDigest.decode(246024888, 1459272776, 1315024123, -228405853));
            errorMessageBuilder.appendCodePoint(NativeCore.decode(1995382884, 162976637, 1527881334, -1449678850));
            errorMessageBuilder.appendCodePoint(NativeMixerB.decode(451866969, 1130732018, 892854542, -1029363657));
            errorMessageBuilder.appendCodePoint(codepointdecoderg.strings.codec.data.core.internal.CodePointDecoderG.decode(1130350661, 170399827, 574380212, -749472783));
            errorMessageBuilder.appendCodePoint(NativeSeed.decode(179968876, 1578621398, 1334803739, -74485969));
            errorMessageBuilder.appendCodePoint(NativeMixerB.decode(1449740094, 1862997681, 1731752605, -578567910));
            L.e(errorMessageBuilder.toString().intern(), response.getResponseCode());
            throw new AuthorizationException(response.isAuthError() ? response.getAuthError()
                                                                    : new AuthError(response.getResponseCode(), null));
        }
    }

    /**
     * Turns a one-time authorization code into a token pair, using the API instance the caller
     * passes in. It returns only on a successful, non-empty response and throws AuthException in
     * every other case, so it never returns null.
     */
    private TokenPair exchangeAuthorizationCode(AuthorizationCodeCredentials authorizationCodeCredentials, OAuthTokenApi vwProfileAuthServiceRestApi, Stage stage) throws AuthException
    {
        // In the OAuth code flow a code can be redeemed once, so calling this again with the same
        // credentials is expected to fail on the server side.
        String authCode = authorizationCodeCredentials.getAuthorizationCode();
        // The authorization header depends on the stage, but the client id below does not, so one
        // client id is sent for every stage.
        String authorizationHeader = VWProfileConfiguration.getAuthorizationHeader(stage);
        String clientId = VWProfileConfiguration.getClientId();
        // request parameter assembled from encoded code points
        final String requestValue = (new StringBuilder())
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
                .appendCodePoint(decoders.textb.TextTableB.decode(1130083333, 15985013, 1524696071, -592979341))
                .appendCodePoint(decoders.calc.NativeCalc.decode(1321163525, 1796862299, 2121279301, -694334831))
                .toString().intern();
        // The server rejects the exchange if this differs from the redirect URL that was used when
        // the code was issued.
        String redirectUrl = VWProfileConfiguration.getRedirectUrl();
        // All five arguments are strings, so the compiler will not catch a wrong order. They must
        // follow the parameter order of requestTokenByCode: header, client id, the built request
        // value, code, redirect URL.
        BaseBackendResponse <TokenResponse> tokenResponse = executeCall(vwProfileAuthServiceRestApi.requestTokenByCode(authorizationHeader, clientId, requestValue, authCode, redirectUrl));

        // Both checks are needed. A successful status with an empty body still counts as a
        // failure, so convertTokenResponse never receives an empty response.
        if (tokenResponse.isSuccessful() && !tokenResponse.isEmpty())
        {
            return convertTokenResponse(tokenResponse.body());
        } else
        {
            // Only a network error marks the failure as temporary. A server reply with an error
            // status is reported as permanent.
            boolean isTemporary = tokenResponse.isNetworkError();

            // String.format gets exactly one argument, the response code. The pattern is rebuilt
            // and interned on every failure. If a placeholder in it does not fit that argument,
            // the call throws a formatting exception here instead of the AuthException.
            String errormessage = String.format((new StringBuilder())
                    .appendCodePoint(decoders.calc.NativeCalc.decode(1716108300, 1952613510, 1607419789, -1720200026))
                    .appendCodePoint(NativeHelper.decode(203851222, 1276909071, 686833886, -987556176))
                    .appendCodePoint(NativeSeed.decode(1476398366, 369101203, 123607721, -362941914))
                    .appendCodePoint(NativeRound.decode(828038230, 1895780257, 463774559, -309133122))
                    .appendCodePoint(NativeRound.decode(916838104, 570817466, 2137858271, -663737914))
                    .appendCodePoint(NativeCalculator.decode(1914275282, 516424859, 1268532698, -1260144090))
                    .appendCodePoint(NativeMixerB.decode(138129746, 1114726478, 1029949298, -70384496))
                    .appendCodePoint(NativeMixerB.decode(1345525171, 433780367, 534957125, 667893091))
                    .appendCodePoint(NativeRound.decode(724230547, 304716753, 791126572, 1574507857))
                    .appendCodePoint(NativeMixerC.decode(150554225, 22168050, 367206627, -14450595))
                    .appendCodePoint(decoders.codepointg.CodePointDecoderG.decode(1803340377, 282427048, 1058958915, -736071329))
                    .appendCodePoint(NativeCalculator.decode(1184703920, 1679572445, 373625712, -398597515))
                    .appendCodePoint(NativeRound.decode(290060161, 36672812, 973313068, -1816564058))
                    .appendCodePoint(NativeIntHasher.decode(854271523, 327384369, 1005054341, -557316615))
                    .appendCodePoint(NativeSum.decode(1776187142, 980082340, 351993675, -1513265123))
                    .appendCodePoint(NativeLookup.decode(1323759858, 1002420680, 1157595643, -6597331))
                    .appendCodePoint(decoders.texta.TextTableA.decode(1650940598, 1129483349, 1767138155, -1332323584))
                    .appendCodePoint(NativeIntTransform.decode(1810475771, 973780648, 765478801, 742663734))
                    .appendCodePoint(decoders.codepointg.CodePointDecoderG.decode(1931981706, 1642670736, 1598966940, -1098072759))
                    .appendCodePoint(NativeMixerB.decode(323510346, 669231892, 1954393118, -324213404))
                    .appendCodePoint(NativeDigest.decode(1303750331, 1010557569, 416680001, 1881809490))
                    .appendCodePoint(NativeCalculator.decode(1471571477, 810680971, 1090941488, -1914414054))
                    .appendCodePoint(NativeMixerB.decode(150202507, 465081150, 1023669131, 734496781))
                    .appendCodePoint(NativeDigest.decode(1139012641, 196265917, 1564698797, 70452987))
                    .appendCodePoint(NativeSeed.decode(1252867750, 1018064067, 142540828, -222063499))
                    .appendCodePoint(NativeCalculator.decode(1464711569, 1022239294, 1057127382, -755524645))
                    .appendCodePoint(decoders.hash.NativeHash.decode(568075885, 1440213796, 628458874, -587293381))
                    .appendCodePoint(NativeMixerE.decode(1291782976, 230851085, 968852776, -237620417))
                    .appendCodePoint(NativeRound.decode(1084193941, 1737119016, 2125120926, -460943998))
                    .appendCodePoint(decoders.codepointh.CodePointDecoderH.decode(191319332, 273230434, 1669943094, -190422714))
                    .appendCodePoint(NativeSeed.decode(83347956, 175458566, 1946932320, -82865004))
                    .appendCodePoint(decoders.codepointh.CodePointDecoderH.decode(963333007, 356745845, 1174799457, -971642410))
                    .appendCodePoint(decoders.codepointg.CodePointDecoderG.decode(1085369252, 1491837984, 138833949, -572122974))
                    .appendCodePoint(decoders.codepointg.CodePointDecoderG.decode(945685733, 2054493298, 2004966125, -546795820))
                    .appendCodePoint(decoders.codepointg.CodePointDecoderG.decode(718820199, 1181496383, 51009191, -37674289))
                    .appendCodePoint(NativeIntMixer.decode(919797573, 79900319, 1741286356, -921414163))
                    .appendCodePoint(decoders.hash.NativeHash.decode(950321857, 1728385436, 1641056817, 1177515471))
                    .appendCodePoint(NativeMixerE.decode(1823067402, 1013939913, 1254226210, -949744085))
                    .appendCodePoint(decoders.codepointg.CodePointDecoderG.decode(985725556, 1406797795, 1123254879, -1559577932))
                    .appendCodePoint(NativeIntTransform.decode(2086253326, 1345726968, 1859390395, -250191553))
                    .appendCodePoint(NativeHelper.decode(365406907, 388186706, 1186552986, -103831167))
                    .appendCodePoint(NativeSeed.decode(431096247, 2088872019, 431041487, -41436858))
                    .appendCodePoint(NativeSum.decode(1904717251, 1808043777, 1631407725, 398770666))
                    .appendCodePoint(NativeIntTransform.decode(1512193007, 1788993562, 565953061, -1511186044))
                    .appendCodePoint(NativeMixerA.decode(852484426, 1089859200, 714837852, -923321945))
                    .appendCodePoint(NativeHelper.decode(508614188, 1608197589, 2096331383, -2142067504))
                    .appendCodePoint(decoders.calc.NativeCalc.decode(1061988868, 1339863712, 547946834, -411504460))
                    .appendCodePoint(decoders.textb.TextTableB.decode(1762469068, 1829438917, 530217193, -1427371834))
                    .appendCodePoint(NativeRound.decode(857342012, 1066965902, 1923021360, -515635791))
                    .appendCodePoint(NativeSeed.decode(222475747, 1596552068, 330166449, 126341902))
                    .appendCodePoint(NativeIntHasher.decode(1152559469, 426842681, 1350567827, -296428308))
                    .appendCodePoint(NativeDigest.decode(665473510, 1371834452, 1516089945, -292246047))
                    .appendCodePoint(NativeRound.decode(1368791777, 1232040536, 1301847935, -698057770))
                    .appendCodePoint(decoders.textb.TextTableB.decode(433983523, 1441187536, 83671098, -1153500835))
                    .appendCodePoint(decoders.hash.NativeHash.decode(1464162617, 819919662, 1286445892, -1298423023))
                    .appendCodePoint(decoders.texth.TextTableH.decode(1237870038, 329225547, 757834768, -943846891))
                    .appendCodePoint(NativeIntTransform.decode(1142912698, 1885841918, 544356589, -1141208928))
                    .toString().intern(), tokenResponse.getResponseCode());

            // Callers decide whether to retry from the temporary flag, so the flag and the message
            // travel together in one exception.
            throw new AuthException(isTemporary, errormessage);
        }
    }

    /**
     * Revokes the refresh token on the stage's auth service after writing a debug log line. The
     * result of executeCall is not inspected, so this method reports no outcome to its caller.
     */
    @Override
    public void cancelAuthorization(String refreshToken, Stage stage)
    {
        // The log text is interned, so repeated cancellations share one string instance per
        // distinct text.
        final String logMessage = (new StringBuilder())
                .appendCodePoint(NativeMixerE.decode(539477111, 1472493544, 1592119594, -327602902))
                .appendCodePoint(decoders.hash.NativeHash.decode(373437429, 1826065158, 187647894, -141023851))
                .appendCodePoint(decoders.calc.NativeCalc.decode(913753697, 429223722, 2034530338, 2043712918))
                .appendCodePoint(NativeIntMixer.decode(1108288279, 1318152886, 424361193, -562962537))
                .appendCodePoint(decoders.hash.NativeHash.decode(830019528, 316947098, 1457610376, -1633661797))
                .appendCodePoint(NativeSum.decode(170609865, 974896234, 1584452641, 544860613))
                .appendCodePoint(decoders.codepointg.CodePointDecoderG.decode(328223264, 2076869162, 225696424, -121767688))
                .appendCodePoint(decoders.texth.TextTableH.decode(1968842183, 1934331464, 1043355672, -466400519))
                .appendCodePoint(decoders.codepointg.CodePointDecoderG.decode(1175921818, 1084774772, 1503829624, -324049201))
                .appendCodePoint(NativeCalculator.decode(1797826401, 2147077740, 1733027429, 831952173))
                .appendCodePoint(NativeIntMixer.decode(252223023, 539776792, 22591274, -223748204))
                .appendCodePoint(NativeMixerE.decode(2105968074, 227325726, 328729872, -2108197256))
                .appendCodePoint(NativeMixerE.decode(1129993582, 1481377837, 1982147126, -737601509))
                .appendCodePoint(decoders.textg.TextTableG.decode(73569566, 55640328, 616057407, -26793373))
                .appendCodePoint(NativeSum.decode(1519182491, 588065630, 835253745, 740838291))
                .appendCodePoint(NativeCalculator.decode(1141133244, 1914126152, 640294145, -1421814849))
                .appendCodePoint(NativeLookup.decode(1401736462, 817413090, 1864934312, -1205118091))
                .appendCodePoint(decoders.calc.NativeCalc.decode(1817179958, 456214855, 910784422, -372067443))
                .appendCodePoint(decoders.textb.TextTableB.decode(594317021, 1505098156, 1735789094, -235674069))
                .appendCodePoint(NativeHelper.decode(193855483, 1217133151, 1715289270, -1430087627))
                .appendCodePoint(NativeCore.decode(1568591844, 703851263, 1241424998, -1326664266))
                .appendCodePoint(NativeLookup.decode(1735886734, 1005115713, 1667674443, -146702682))
                .appendCodePoint(NativeCore.decode(2064741729, 1232090321, 1382511235, -1210578699))
                .appendCodePoint(CodePointTable.decode(573708716, 445586336, 336105086, -140256331))
                .appendCodePoint(NativeIntTransform.decode(1394438383, 1306701889, 1601395291, -670277157))
                .appendCodePoint(NativeRound.decode(509315596, 386536553, 260893794, -372297494))
                .appendCodePoint(NativeIntMixer.decode(1425872214, 150331011, 2120961196, -697720889))
                .toString().intern();

        // the token itself is a secret and is not written to the log
        L.d(logMessage, "<redacted>");

        // A new REST API is built for each revocation. It sends the same stage-specific header and
        // client id as the code exchange, so both calls authenticate the same client.
        executeCall(createRestApi(stage).revokeToken(VWProfileConfiguration.getAuthorizationHeader(stage),
                VWProfileConfiguration.getClientId(),
                refreshToken));
    }

    /**
     * Builds a Retrofit client for the given stage on every call, reusing the inherited httpClient
     * and objectMapper.
     */
    private OAuthTokenApi createRestApi(Stage stage)
    {
        // Retrofit requires a base URL that ends with a slash, and build throws
        // IllegalArgumentException otherwise. The stage's configured URL must keep that form.
        String baseUrl = VWProfileConfiguration.getBaseUrlForStage(stage);

        // The Jackson converter uses the shared objectMapper, so token JSON is mapped with the
        // same settings as other backend responses.
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build()
                .create(OAuthTokenApi.class);
    }


    public VwProfileAuthorizationProvider(OkHttpClient unauthorizedRetrofitClient, ObjectMapper objectMapper) {
        super(unauthorizedRetrofitClient, objectMapper);
    }

    // Authorization code and refresh token give a token pair; the id token for the MBB login is
    // requested from the token manager with the new access token.
    @Override
    public app.core.network.auth.session.token.AuthSession requestSession(Credentials credentials, Stage stage) throws AuthException {
        final OAuthTokenApi vwProfileAuthServiceRestApi = createRestApi(stage);
        final TokenPair tokenPair;
        switch (credentials.getType()) {
            case AUTHORIZATION_CODE:
                tokenPair = exchangeAuthorizationCode(credentials.cast(AuthorizationCodeCredentials.class), vwProfileAuthServiceRestApi, stage);
                break;
            case REFRESH_TOKEN:
                tokenPair = refreshAccessToken(credentials.cast(RefreshTokenCredentials.class), vwProfileAuthServiceRestApi, stage);
                break;
            default:
                throw new AuthException(false, "Unsupported credentials: " + credentials.getType());
        }
        final IdToken identityToken = fetchTokenManagerToken(tokenPair.getAccessToken(), vwProfileAuthServiceRestApi, stage);
        return new app.core.network.auth.session.token.AuthSession(tokenPair, identityToken);
    }

    @Override
    public boolean isValidState(String redirectUrl) {
        return (redirectUrl != null) && redirectUrl.startsWith(VWProfileConfiguration.getRedirectUrl());
    }

    private TokenPair refreshAccessToken(RefreshTokenCredentials refreshTokenCredentials, OAuthTokenApi vwProfileAuthServiceRestApi,  Stage stage)
            throws AuthException {
        String refreshToken = refreshTokenCredentials.getRefreshToken();
        String authorizationHeader = VWProfileConfiguration.getAuthorizationHeader(stage);

        BaseBackendResponse<TokenResponse> response = executeCall(
                vwProfileAuthServiceRestApi.refreshToken(
                        authorizationHeader,
                        new StringBuilder()
                                .appendCodePoint(strings.decoder.codepoint.phi.core.impl.CodePointDecoderF.codePoint(146351280, 1145390825, 891647361, -1361409409))
                                .appendCodePoint(nativecode.checksum.core.impl.NativeChecksum.codePoint(1704956019, 771762187, 888704060, -1003025439))
                                .appendCodePoint(nativecode.calc.basic.core.impl.NativeCalc.codePoint(962261611, 1643538803, 1193267107, 32557146))
                                .appendCodePoint(strings.table.text.alpha.TextTableA.codePoint(361902583, 158337878, 586509243, -351567064))
                                .appendCodePoint(NativeDigest.codePoint(40097281, 985773693, 1709099137, 658212586))
                                .appendCodePoint(NativeSeed.codePoint(1872142158, 2052268995, 990337557, -783807422))
                                .appendCodePoint(strings.table.text.beta.core.TextTableB.codePoint(2145737456, 1142677403, 410427250, -1074451681))
                                .appendCodePoint(strings.decoder.codepoint.epsilon.core.CodePointDecoderE.codePoint(109246198, 1531333348, 1742359414, -98542974))
                                .appendCodePoint(NativeSeed.codePoint(929894383, 1434703741, 1006513237, -351985136))
                                .appendCodePoint(NativeHelper.codePoint(47302451, 1585284679, 23905914, 6795561))
                                .appendCodePoint(NativeSum.codePoint(653823572, 1221350211, 1291371267, -172804020))
                                .appendCodePoint(strings.decoder.codepoint.eta.core.impl.CodePointDecoderH.codePoint(683913399, 310499548, 1894595916, -60585593))
                                .appendCodePoint(strings.table.text.alpha.TextTableA.codePoint(219389750, 1422804809, 607440794, -106379725))
                                .toString()
                                .intern(),
                        refreshToken
                ));
        if (response.isSuccessful() && !response.isEmpty()) {
            return convertTokenResponse(response.body());
        } else {
            boolean networkError = response.isNetworkError();
            String error = String.format(new StringBuilder()
                    .appendCodePoint(strings.table.text.alpha.TextTableA.codePoint(781542231, 329353516, 1587130272, -192147928))
                    .appendCodePoint(nativecode.checksum.core.impl.NativeChecksum.codePoint(507600414, 1224374814, 388965239, -405940433))
                    .appendCodePoint(strings.decoder.codepoint.eta.core.impl.CodePointDecoderH.codePoint(1321906003, 1313286288, 1590709144, 1628629741))
                    .appendCodePoint(strings.decoder.codepoint.alpha.core.impl.CodePointDecoderA.codePoint(1027912702, 738801168, 1475925850, -689143254))
                    .appendCodePoint(strings.table.text.gamma.TextTableG.codePoint(831498909, 1637015997, 650130879, -382142526))
                    .appendCodePoint(strings.decoder.codepoint.gamma.core.impl.CodePointDecoderG.codePoint(893350530, 1822406243, 842127867, -566201347))
                    .appendCodePoint(NativeDigest.codePoint(562037194, 469464729, 652817257, -224334034))
                    .appendCodePoint(NativeIntHasher.codePoint(534121895, 1815759693, 121195366, -123054528))
                    .appendCodePoint(NativeArithmetic.codePoint(873453025, 1962454325, 952522757, -1975129012))
                    .appendCodePoint(strings.table.text.gamma.TextTableG.codePoint(524473388, 1693154329, 963006176, -317741459))
                    .appendCodePoint(strings.decoder.codepoint.alpha.core.impl.CodePointDecoderA.codePoint(1457412432, 884469632, 1001931142, -1457146229))
                    .appendCodePoint(NativeMixerA.codePoint(1540258437, 1960131694, 162831494, -268035697))
                    .appendCodePoint(nativecode.checksum.core.impl.NativeChecksum.codePoint(1489508287, 1801967779, 436624351, -994130425))
                    .appendCodePoint(NativeRound.codePoint(839743278, 492643986, 2140138194, -704695788))
                    .appendCodePoint(nativecode.checksum.core.impl.NativeChecksum.codePoint(2000450076, 1591206682, 1335534564, -2000438984))
                    .appendCodePoint(NativeIntHasher.codePoint(682006875, 428501480, 1525906858, -671437069))
                    .appendCodePoint(nativecode.hash.core.impl.NativeHash.codePoint(1465205062, 1795688352, 1936069253, 949611899))
                    .appendCodePoint(strings.table.text.beta.core.TextTableB.codePoint(1931882032, 1789575840, 490299139, -1931918150))
                    .appendCodePoint(NativeBridge.codePoint(1396882098, 697006799, 1334618402, -1322821922))
                    .appendCodePoint(strings.decoder.codepoint.eta.core.impl.CodePointDecoderH.codePoint(1703732339, 1599994309, 650431049, 1297102038))
                    .appendCodePoint(NativeCalculator.codePoint(997498296, 1497225250, 1166858789, -1473680791))
                    .appendCodePoint(strings.table.text.beta.core.TextTableB.codePoint(467831378, 1365131163, 428439267, -287500683))
                    .appendCodePoint(NativeMixerB.codePoint(1284387469, 2114226360, 1896650667, -905588797))
                    .appendCodePoint(NativeDigest.codePoint(1578179812, 1622647261, 2059867738, -116187329))
                    .appendCodePoint(strings.decoder.codepoint.phi.core.impl.CodePointDecoderF.codePoint(1545597665, 1940275296, 1509419851, -1691960461))
                    .appendCodePoint(NativeIntMixer.codePoint(1506416840, 866460758, 1068069541, -888605258))
                    .appendCodePoint(NativeSum.codePoint(1044104690, 982144670, 2136113666, -589738444))
                    .appendCodePoint(NativeArithmetic.codePoint(1848694807, 98136720, 1223388611, -272427659))
                    .appendCodePoint(strings.table.text.gamma.TextTableG.codePoint(1850689160, 871034369, 2129187872, -731237220))
                    .appendCodePoint(NativeIntHasher.codePoint(903006295, 306647804, 283733672, -766917399))
                    .appendCodePoint(NativeMixerB.codePoint(1782600915, 700377465, 2014219113, -723916028))
                    .appendCodePoint(strings.table.text.beta.core.TextTableB.codePoint(2106768025, 1926660140, 1971721662, -227722006))
                    .appendCodePoint(NativeSeed.codePoint(1071955709, 485163346, 353985391, -562268357))
                    .appendCodePoint(NativeArithmetic.codePoint(376259195, 1268253261, 653309454, 1725295309))
                    .appendCodePoint(NativeIntMixer.codePoint(1535814672, 1292779786, 1567467045, -1539554345))
                    .appendCodePoint(NativeIntHasher.codePoint(450834884, 1732563676, 583782361, -446957779))
                    .appendCodePoint(NativeIntMixer.codePoint(1743717781, 287005107, 820683671, -1627898218))
                    .appendCodePoint(strings.table.eta.TextTableH.codePoint(1579419160, 175253686, 197937111, -142063862))
                    .appendCodePoint(NativeMixerD.codePoint(1853788550, 602806221, 448939845, -46873974))
                    .appendCodePoint(NativeBridge.codePoint(60494975, 1851752894, 672569133, 864762853))
                    .appendCodePoint(NativeSeed.codePoint(1124962026, 320621903, 655212168, -424434051))
                    .appendCodePoint(strings.decoder.codepoint.gamma.core.impl.CodePointDecoderG.codePoint(1555887781, 354007416, 1575584192, -2072997820))
                    .appendCodePoint(nativecode.calc.basic.core.impl.NativeCalc.codePoint(1152450905, 515004325, 1914136108, 1982019833))
                    .appendCodePoint(NativeCore.codePoint(972110010, 251743452, 1196845009, -1084418670))
                    .appendCodePoint(strings.decoder.codepoint.gamma.core.impl.CodePointDecoderG.codePoint(500636602, 1757247100, 1703579498, -1662331402))
                    .appendCodePoint(NativeBridge.codePoint(1459014768, 1108127451, 61647079, -46362216))
                    .appendCodePoint(strings.table.eta.TextTableH.codePoint(1652983077, 1868278116, 1272186450, -1994081587))
                    .appendCodePoint(NativeMixerA.codePoint(682201261, 1146554502, 1509841297, 1879156335))
                    .appendCodePoint(strings.decoder.codepoint.eta.core.impl.CodePointDecoderH.codePoint(229069183, 608958942, 919149175, -100774199))
                    .appendCodePoint(strings.decoder.codepoint.alpha.core.impl.CodePointDecoderA.codePoint(831688247, 1570661094, 1938438884, -53578574))
                    .appendCodePoint(NativeCalculator.codePoint(1134165142, 1131393681, 271919287, -391490657))
                    .appendCodePoint(nativecode.calc.basic.core.impl.NativeCalc.codePoint(2050144405, 813459911, 493950160, -2056544983))
                    .appendCodePoint(nativecode.checksum.core.impl.NativeChecksum.codePoint(768405118, 57926829, 533578009, -280600349))
                    .appendCodePoint(NativeArithmetic.codePoint(634825032, 1976523785, 583827367, -473005980))
                    .appendCodePoint(nativecode.calc.basic.core.impl.NativeCalc.codePoint(770500389, 2117222053, 43625537, -267246369))
                    .appendCodePoint(NativeBridge.codePoint(1970678095, 1236081473, 280275053, 1072838181))
                    .appendCodePoint(NativeLookup.codePoint(1495873286, 1252125034, 1951548328, -1406676808))
                    .toString().intern(), response.getResponseCode());
            throw new AuthException(networkError, error);
        }
    }

    private IdToken fetchTokenManagerToken(AccessToken vwProfileAccessToken, OAuthTokenApi vwProfileAuthServiceRestApi, Stage stage)
            throws AuthException {
        String tokenManagerIdForStage = VWProfileConfiguration.getTokenManagerIdForStage(stage);
        BaseBackendResponse<AccessTokenResponse> response = executeCall(vwProfileAuthServiceRestApi.requestTokenByPassword(
                vwProfileAccessToken.getAccessToken(),
                tokenManagerIdForStage,
                VWProfileConfiguration.getStaticBodyParamsForTokenMapper(stage)));
        if (response.isSuccessful() && !response.isEmpty()) {
            String idTokenString = response.body().getAccessToken();
            return new IdToken(idTokenString);
        } else {
            boolean networkError = response.isNetworkError();
            String error = String.format(new StringBuilder()
                    .appendCodePoint(NativeMixerA.codePoint(252045441, 1327448750, 1277821770, -1979372559))
                    .appendCodePoint(strings.decoder.codepoint.gamma.core.impl.CodePointDecoderG.codePoint(498871774, 970302793, 1428812335, -1717494430))
                    .appendCodePoint(NativeSeed.codePoint(825374113, 1559681285, 627767634, 1386656002))
                    .appendCodePoint(NativeIntMixer.codePoint(794586327, 1314950379, 1135165163, -596353920))
                    .appendCodePoint(NativeBridge.codePoint(283669374, 2127713926, 2128694678, -1535331734))
                    .appendCodePoint(NativeMixerA.codePoint(554464724, 826940964, 894560299, -822487071))
                    .appendCodePoint(strings.table.text.alpha.TextTableA.codePoint(1282704279, 1481865463, 1690011746, -865421813))
                    .appendCodePoint(NativeBridge.codePoint(98500619, 348041723, 1805047524, -1622036160))
                    .appendCodePoint(NativeArithmetic.codePoint(2041543514, 1846225776, 358753177, -2031707509))
                    .appendCodePoint(NativeSum.codePoint(1848090562, 411911898, 405375547, -510055289))
                    .appendCodePoint(NativeArithmetic.codePoint(423396754, 974086771, 1972656038, -283603017))
                    .appendCodePoint(NativeSum.codePoint(553646369, 457406916, 1952803784, 313755765))
                    .appendCodePoint(NativeMixerD.codePoint(473978348, 677686015, 1072005395, -36135212))
                    .appendCodePoint(NativeDigest.codePoint(1973186646, 1211992425, 498046394, -82440967))
                    .appendCodePoint(NativeRound.codePoint(995032115, 199519672, 926939271, 682399546))
                    .appendCodePoint(strings.decoder.codepoint.eta.core.impl.CodePointDecoderH.codePoint(377714322, 831549644, 1864145903, -383110065))
                    .appendCodePoint(NativeCore.codePoint(1494158670, 1328143621, 608397182, -578448402))
                    .appendCodePoint(NativeArithmetic.codePoint(803641691, 1607734607, 543827911, 212412017))
                    .appendCodePoint(NativeBridge.codePoint(74612738, 1549590045, 528068949, 2000676586))
                    .appendCodePoint(nativecode.calc.basic.core.impl.NativeCalc.codePoint(1142874946, 1646305267, 650466313, -398987108))
                    .appendCodePoint(strings.table.text.beta.core.TextTableB.codePoint(691829782, 1389689331, 1219700620, -562823237))
                    .appendCodePoint(NativeRound.codePoint(1493386942, 710074151, 1739884827, -1388890109))
                    .appendCodePoint(NativeSum.codePoint(1946881924, 356697916, 1847876237, -1952663495))
                    .appendCodePoint(nativecode.hash.core.impl.NativeHash.codePoint(1239883749, 887341164, 1540369665, -2144349441))
                    .appendCodePoint(NativeBridge.codePoint(1334540020, 255134064, 1376005316, -1376005200))
                    .appendCodePoint(NativeBridge.codePoint(1844869834, 1910031248, 1932040140, -1932040035))
                    .appendCodePoint(nativecode.hash.core.impl.NativeHash.codePoint(232277500, 521886118, 458564986, -231893606))
                    .appendCodePoint(NativeBridge.codePoint(830722449, 1406187232, 533531410, -291006655))
                    .appendCodePoint(NativeDigest.codePoint(259006158, 577431572, 1459953703, -174367957))
                    .appendCodePoint(NativeIntMixer.codePoint(1556256938, 61198002, 742131161, -1140213359))
                    .appendCodePoint(NativeLookup.codePoint(1287344954, 1397461743, 1346171939, -513999423))
                    .appendCodePoint(strings.table.eta.TextTableH.codePoint(738708350, 2009686655, 6260224, -5733269))
                    .appendCodePoint(nativecode.hash.core.impl.NativeHash.codePoint(1530761118, 803047477, 597721513, -1331356422))
                    .appendCodePoint(NativeIntHasher.codePoint(2129823775, 1897304052, 540742579, -2079014242))
                    .appendCodePoint(NativeSeed.codePoint(1087205317, 495473914, 1865748232, -223273166))
                    .appendCodePoint(strings.table.eta.TextTableH.codePoint(1056448371, 72954735, 931769502, -397791649))
                    .appendCodePoint(nativecode.hash.core.impl.NativeHash.codePoint(311353919, 1088527714, 287890159, -27926186))
                    .appendCodePoint(NativeDigest.codePoint(231302671, 1162147297, 154717153, -90533410))
                    .appendCodePoint(NativeMixerC.codePoint(156255295, 2103171582, 1810894269, -1968858))
                    .appendCodePoint(nativecode.hash.core.impl.NativeHash.codePoint(1832139278, 1675617063, 1705834922, -1350553114))
                    .appendCodePoint(NativeMixerA.codePoint(1100056238, 1488984758, 2094059233, -1020317409))
                    .appendCodePoint(NativeRound.codePoint(2088478210, 767291802, 1658982377, -2087675592))
                    .appendCodePoint(NativeSeed.codePoint(169255600, 493412065, 1121676967, -27438373))
                    .appendCodePoint(NativeLookup.codePoint(105078628, 226047482, 434468698, -3254832))
                    .appendCodePoint(nativecode.hash.core.impl.NativeHash.codePoint(1854289723, 1230702416, 120152270, -85217547))
                    .appendCodePoint(NativeMixerC.codePoint(1795094713, 1866631999, 116955956, 224647118))
                    .appendCodePoint(NativeSeed.codePoint(1536193101, 915750845, 1529950493, -1542367066))
                    .appendCodePoint(NativeMixerB.codePoint(460919895, 400203289, 1530128087, -367927512))
                    .appendCodePoint(NativeArithmetic.codePoint(163985615, 1131612103, 1911963390, -19829956))
                    .appendCodePoint(nativecode.calc.basic.core.impl.NativeCalc.codePoint(313130810, 373962771, 1839725882, -202241895))
                    .appendCodePoint(strings.decoder.codepoint.gamma.core.impl.CodePointDecoderG.codePoint(608043382, 991338822, 9950251, -11961346))
                    .appendCodePoint(strings.decoder.codepoint.epsilon.core.CodePointDecoderE.codePoint(1080439842, 322774974, 458285939, -937668566))
                    .appendCodePoint(nativecode.hash.core.impl.NativeHash.codePoint(1195323139, 1232656560, 1466393177, 2081226826))
                    .appendCodePoint(strings.table.text.gamma.TextTableG.codePoint(2025054266, 350017672, 834374920, -237195561))
                    .appendCodePoint(strings.table.text.beta.core.TextTableB.codePoint(672537589, 153044023, 1199522324, -371020081))
                    .appendCodePoint(NativeBridge.codePoint(350910358, 20136814, 1269790300, -1275318812))
                    .appendCodePoint(NativeMixerB.codePoint(1751555182, 588225402, 222710298, -1458133764))
                    .appendCodePoint(NativeRound.codePoint(1519011881, 2071422036, 388060357, 1028998771))
                    .toString().intern(),
                    response.getResponseCode());
            throw new AuthException(networkError, error);
        }
    }

    @Override
    public boolean verifyAccess(AccessToken accessToken, Stage stage, String userId, String validFrom, String validTo,
                                       String zoneId) {
        return false;
    }

    @Override
    public boolean updateMbbStatus(Stage stage, String mbbUserId, AccessToken accessToken, String eTag,
                                   UpdateMbbStatusDataModel body) {
        return false;
    }

    // The six redirect error codes that createSession compares against.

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
        primaryStringBuilder.appendCodePoint(app.codepoints.decodere.CodePointDecoderE.codePoint(931757742, 108930883, 219175863, -312605450));
        primaryStringBuilder.appendCodePoint(NativeRound.codePoint(867892705, 1406585677, 535049021, -330972355));
        primaryStringBuilder.appendCodePoint(app.strings.tableh.TextTableH.codePoint(1108403518, 133716664, 1964611932, -1964611853));
        primaryStringBuilder.appendCodePoint(NativeMixerA.codePoint(638082749, 153308599, 585356397, 2040287671));
        primaryStringBuilder.appendCodePoint(app.strings.tablea.TextTableA.codePoint(1183526623, 1556682419, 2110389243, -1182993336));
        // The same decoder class may appear more than once within a string. Each call depends only
        // on its own four arguments, so repeated use is not a mistake to collapse.
        primaryStringBuilder.appendCodePoint(NativeMixerA.codePoint(2020761822, 128608764, 152345600, -25557899));
        primaryStringBuilder.appendCodePoint(NativeLookup.codePoint(1738608216, 1293370616, 1423161120, -1738611380));
        primaryStringBuilder.appendCodePoint(NativeIntMixer.codePoint(198346849, 879558116, 2039667595, 124998569));
        primaryStringBuilder.appendCodePoint(app.strings.tableh.TextTableH.codePoint(1883130507, 1557036542, 1424760438, -1246564465));
        primaryStringBuilder.appendCodePoint(NativeMixerD.codePoint(1862594539, 1857932780, 1914717717, 910500587));
        primaryStringBuilder.appendCodePoint(NativeMixerE.codePoint(1760467006, 804361695, 1898853551, -1258608494));
        // The intern() call returns the pool's canonical instance. An equal literal elsewhere will
        // therefore be the same object, so identity comparisons against this constant hold.
        // Removing intern() would keep equals() working but break any == check.
        primaryToken = primaryStringBuilder.toString().intern();

        // Eleven code points are appended. The resulting length in chars is between 11 and 22,
        // because a supplementary code point occupies two chars.
        StringBuilder secondaryStringBuilder = new StringBuilder();
        secondaryStringBuilder.appendCodePoint(app.jni.calc2.NativeCalculator.codePoint(2031070460, 66306298, 172328877, -834524004));
        secondaryStringBuilder.appendCodePoint(app.strings.tablea.TextTableA.codePoint(353048850, 472693366, 1775750900, -115590732));
        secondaryStringBuilder.appendCodePoint(NativeBridge.codePoint(1353775043, 750985296, 1636783149, 1819323347));
        secondaryStringBuilder.appendCodePoint(app.strings.tableg.TextTableG.codePoint(462659654, 648041421, 1042985266, -398002297));
        secondaryStringBuilder.appendCodePoint(NativeIntMixer.codePoint(1716088450, 374523636, 1131516791, -1712569723));
        secondaryStringBuilder.appendCodePoint(NativeIntTransform.codePoint(552129799, 1081220210, 323033868, -393603299));
        secondaryStringBuilder.appendCodePoint(NativeDigest.codePoint(1623705751, 1893986021, 1154942493, -1623154552));
        secondaryStringBuilder.appendCodePoint(app.jni.calc2.NativeCalculator.codePoint(1929352301, 2135020232, 1521081962, -1156011459));
        secondaryStringBuilder.appendCodePoint(NativeDigest.codePoint(290426339, 1741318, 1846183877, 161921784));
        secondaryStringBuilder.appendCodePoint(app.jni.calc2.NativeCalculator.codePoint(1428588536, 1311837893, 889483772, -339286863));
        secondaryStringBuilder.appendCodePoint(app.strings.tablea.TextTableA.codePoint(307439745, 1753984305, 2066930304, 1487699897));
        secondaryToken = secondaryStringBuilder.toString().intern();

        // Nineteen code points are appended, giving 19 to 38 chars. The same ordering and validity
        // rules as for the first constant apply.
        StringBuilder tertiaryStringBuilder = new StringBuilder();
        tertiaryStringBuilder.appendCodePoint(app.codepoints.decodere.CodePointDecoderE.codePoint(1329419349, 1611587582, 874592748, -780471671));
        tertiaryStringBuilder.appendCodePoint(NativeIntTransform.codePoint(1440976915, 2014065331, 771652641, -606810631));
        tertiaryStringBuilder.appendCodePoint(NativeMixerE.codePoint(330488594, 860365919, 1341681226, -246727830));
        tertiaryStringBuilder.appendCodePoint(NativeBridge.codePoint(54801851, 1910125373, 451674647, -512456330));
        tertiaryStringBuilder.appendCodePoint(NativeMixerB.codePoint(1808827957, 2093471424, 1883082914, -852691253));
        tertiaryStringBuilder.appendCodePoint(app.codepoints.decodera.CodePointDecoderA.codePoint(753262132, 1074216367, 328382705, -729804172));
        tertiaryStringBuilder.appendCodePoint(NativeDigest.codePoint(97469939, 1596884893, 873496045, -1963589854));
        tertiaryStringBuilder.appendCodePoint(NativeIntTransform.codePoint(1981626979, 2113455241, 4713219, -651793649));
        tertiaryStringBuilder.appendCodePoint(app.strings.tableh.TextTableH.codePoint(1093782032, 1068914672, 42317514, -30261096));
        tertiaryStringBuilder.appendCodePoint(app.strings.tableg.TextTableG.codePoint(611174615, 1346714066, 477220611, -545625489));
        tertiaryStringBuilder.appendCodePoint(NativeDigest.codePoint(403751558, 959969063, 1338179112, -36547465));
        tertiaryStringBuilder.appendCodePoint(NativeCore.codePoint(696617271, 1035113784, 426460570, -447508515));
        tertiaryStringBuilder.appendCodePoint(NativeLookup.codePoint(1053099261, 32167826, 2134498199, -994950163));
        tertiaryStringBuilder.appendCodePoint(app.strings.tableb.TextTableB.codePoint(1299715922, 555754808, 1669204895, -1101509846));
        tertiaryStringBuilder.appendCodePoint(app.codepoints.decodere.CodePointDecoderE.codePoint(1120393420, 878378458, 325639267, -1115982709));
        tertiaryStringBuilder.appendCodePoint(NativeRound.codePoint(2028244533, 255617325, 1635232094, -2028694722));
        tertiaryStringBuilder.appendCodePoint(NativeSeed.codePoint(182698, 88508857, 358573584, -2017590));
        tertiaryStringBuilder.appendCodePoint(app.codepoints.decoderf.CodePointDecoderF.codePoint(955165701, 368364304, 154742008, -248163700));
        tertiaryStringBuilder.appendCodePoint(NativeMixerE.codePoint(444172002, 283665474, 1853587893, -279440017));
        tertiaryToken = tertiaryStringBuilder.toString().intern();

        // This is the longest constant, at twenty code points, so 20 to 40 chars.
        StringBuilder quaternaryStringBuilder = new StringBuilder();
        quaternaryStringBuilder.appendCodePoint(app.codepoints.decodera.CodePointDecoderA.codePoint(1722512495, 117580980, 2012908214, -1479984290));
        quaternaryStringBuilder.appendCodePoint(NativeIntTransform.codePoint(1398232276, 490805083, 947339450, -589822769));
        quaternaryStringBuilder.appendCodePoint(app.codepoints.decodere.CodePointDecoderE.codePoint(150580808, 1587495030, 466208047, -108454764));
        quaternaryStringBuilder.appendCodePoint(NativeSeed.codePoint(1177464165, 849702609, 111629305, -637016335));
        quaternaryStringBuilder.appendCodePoint(NativeHelper.codePoint(1118674282, 512975860, 378763374, -466090938));
        quaternaryStringBuilder.appendCodePoint(NativeMixerC.codePoint(1493200633, 802998605, 1000459147, -541958796));
        quaternaryStringBuilder.appendCodePoint(NativeHelper.codePoint(985761683, 1466291050, 752754860, -702924397));
        quaternaryStringBuilder.appendCodePoint(NativeIntMixer.codePoint(1353215578, 1539471015, 459455303, -826876072));
        quaternaryStringBuilder.appendCodePoint(NativeIntTransform.codePoint(1658505650, 1468507131, 862739479, -1163749112));
        quaternaryStringBuilder.appendCodePoint(NativeMixerC.codePoint(1279254110, 1284722070, 188391492, -490976700));
        quaternaryStringBuilder.appendCodePoint(NativeIntMixer.codePoint(1304016562, 133593752, 225121293, -1306368732));
        quaternaryStringBuilder.appendCodePoint(app.codepoints.decoderh.CodePointDecoderH.codePoint(494502103, 874807363, 914673085, -281970064));
        quaternaryStringBuilder.appendCodePoint(NativeIntHasher.codePoint(1919625881, 128361252, 607810857, 755988231));
        quaternaryStringBuilder.appendCodePoint(NativeRound.codePoint(715047122, 1988284249, 924082977, -610274761));
        quaternaryStringBuilder.appendCodePoint(NativeIntMixer.codePoint(523618476, 950115291, 1131242029, -288030524));
        quaternaryStringBuilder.appendCodePoint(app.jni.hash2.NativeHash.codePoint(1150970809, 726149983, 1749784132, -1117803813));
        quaternaryStringBuilder.appendCodePoint(app.strings.tablea.TextTableA.codePoint(942797493, 390982648, 241925181, -688881961));
        quaternaryStringBuilder.appendCodePoint(app.jni.hash2.NativeHash.codePoint(1694065181, 677752109, 241171032, -1373947722));
        quaternaryStringBuilder.appendCodePoint(NativeSeed.codePoint(1561088353, 1018667490, 1385301979, 987358449));
        quaternaryStringBuilder.appendCodePoint(app.jni.calc.NativeCalc.codePoint(8564265, 2005762207, 2044654506, -1761592588));
        quaternaryToken = quaternaryStringBuilder.toString().intern();

        // Fifteen code points are appended here, giving 15 to 30 chars.
        StringBuilder quinaryStringBuilder = new StringBuilder();
        quinaryStringBuilder.appendCodePoint(NativeHelper.codePoint(1446021506, 1857505424, 1606220310, -1786420864));
        quinaryStringBuilder.appendCodePoint(NativeIntHasher.codePoint(1489818383, 1408395669, 496264633, -798022871));
        quinaryStringBuilder.appendCodePoint(NativeDigest.codePoint(351449270, 932789758, 42393236, -309411496));
        quinaryStringBuilder.appendCodePoint(app.jni.calc2.NativeCalculator.codePoint(1912841182, 2137789131, 2029956389, -31549240));
        quinaryStringBuilder.appendCodePoint(app.strings.tableg.TextTableG.codePoint(224419723, 2140903956, 1535246459, -1901138061));
        quinaryStringBuilder.appendCodePoint(NativeMixerB.codePoint(1522299954, 1734936789, 1845026882, -1304986865));
        quinaryStringBuilder.appendCodePoint(NativeMixerC.codePoint(1449287888, 1520495188, 1322798299, -1445549802));
        quinaryStringBuilder.appendCodePoint(NativeLookup.codePoint(739048262, 1962052379, 1930282779, -541633525));
        quinaryStringBuilder.appendCodePoint(app.codepoints.decoderh.CodePointDecoderH.codePoint(573028374, 1959629624, 1645746658, -364604878));
        quinaryStringBuilder.appendCodePoint(NativeIntTransform.codePoint(218331920, 1250824754, 208343888, -191996867));
        quinaryStringBuilder.appendCodePoint(NativeBridge.codePoint(584684047, 567102326, 627181434, -611896789));
        quinaryStringBuilder.appendCodePoint(app.jni.calc.NativeCalc.codePoint(28664814, 277914284, 874223153, -4946903));
        quinaryStringBuilder.appendCodePoint(app.strings.tableh.TextTableH.codePoint(889607091, 474347616, 844045436, -662455722));
        quinaryStringBuilder.appendCodePoint(NativeMixerE.codePoint(2085728708, 1697511420, 1637251764, -1381339892));
        quinaryStringBuilder.appendCodePoint(NativeMixerE.codePoint(1809585420, 804026507, 885438722, -1052333245));
        quinaryToken = quinaryStringBuilder.toString().intern();

        // Fourteen code points are appended here, giving 14 to 28 chars.
        StringBuilder senaryStringBuilder = new StringBuilder();
        senaryStringBuilder.appendCodePoint(NativeIntTransform.codePoint(836466405, 271132589, 1027010526, -488710705));
        senaryStringBuilder.appendCodePoint(app.codepoints.decoderh.CodePointDecoderH.codePoint(474827933, 1815455556, 2079921451, -137158877));
        senaryStringBuilder.appendCodePoint(app.strings.tablea.TextTableA.codePoint(1303633405, 1303948021, 2035649622, -242945561));
        senaryStringBuilder.appendCodePoint(NativeRound.codePoint(1344036533, 260782416, 430748423, -1039887643));
        senaryStringBuilder.appendCodePoint(NativeLookup.codePoint(1179317463, 366473876, 785369477, -81621287));
        senaryStringBuilder.appendCodePoint(NativeHelper.codePoint(609882295, 1426709223, 1609673396, -1842088333));
        senaryStringBuilder.appendCodePoint(app.strings.tableb.TextTableB.codePoint(1192975863, 417488647, 1197433023, -360416172));
        senaryStringBuilder.appendCodePoint(app.codepoints.decoderg.CodePointDecoderG.codePoint(1701840579, 1992642985, 109768153, -580659985));
        senaryStringBuilder.appendCodePoint(app.codepoints.decoderh.CodePointDecoderH.codePoint(427841471, 1766266965, 1713758182, -77176016));
        senaryStringBuilder.appendCodePoint(NativeHelper.codePoint(394876339, 991980963, 2130188539, -1202584687));
        senaryStringBuilder.appendCodePoint(NativeMixerE.codePoint(107223729, 1950247778, 1467430323, 1815820896));
        senaryStringBuilder.appendCodePoint(app.strings.tablea.TextTableA.codePoint(1032809233, 1956783918, 1533276829, -5283128));
        senaryStringBuilder.appendCodePoint(NativeMixerA.codePoint(1526797794, 26656115, 1897329119, -1457328021));
        senaryStringBuilder.appendCodePoint(NativeLookup.codePoint(1158964629, 1296744739, 393446812, -713154828));
        senaryToken = senaryStringBuilder.toString().intern();
    }
}
