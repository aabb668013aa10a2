package de.tellero.carnet.app.account.authorization.provider.vwprofile;

import strings.table.text.alpha.TextTableA;

import strings.table.text.beta.core.TextTableB;

import strings.decoder.codepoint.epsilon.core.CodePointDecoderE;

import strings.decoder.codepoint.phi.core.impl.CodePointDecoderF;

import strings.decoder.codepoint.gamma.core.impl.CodePointDecoderG;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.tellero.carnet.app.account.authorization.credentials.RefreshTokenCredentials;
import de.tellero.carnet.app.account.authorization.provider.AbstractAuthorizationProvider;
import de.tellero.carnet.app.account.profile.model.UpdateMbbStatusDataModel;
import de.tellero.carnet.app.account.service.VWProfileConfiguration;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.state.Stage;

import strings.decoder.codepoint.eta.core.impl.CodePointDecoderH;

import strings.table.text.gamma.TextTableG;

import strings.table.eta.TextTableH;

import strings.decoder.codepoint.alpha.core.impl.CodePointDecoderA;

import common.annotation.marker.Generated;

import nativecode.calc.basic.core.impl.NativeCalc;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import app.auth.oauth.OAuthTokenApi;
import app.auth.oauth.AccessTokenResponse;

import nativecode.hash.core.impl.NativeHash;
import okhttp3.OkHttpClient;

import nativecode.arithmetic.core.impl.NativeArithmetic;

import nativecode.checksum.core.impl.NativeChecksum;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;

import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;

import dalbenia.spigzvilelx.omyf.NativeMixerC;

import garmenia.egp.rgfbegniq.NativeMixerD;

import de.tellero.carnet.app.account.authorization.provider.vwprofile.AuthorizationException;

import app.jni.bridge.NativeBridge;

import app.nativebridge.NativeHelper;

import app.nativecore.NativeCore;

import app.core.network.auth.session.token.TokenResponse;
import app.core.network.auth.session.token.IdToken;
import app.core.network.auth.session.token.AccessToken;
import app.core.network.auth.session.token.TokenPair;

import app.sytetra.mixer.NativeIntMixer;

import app.sytetra.hasher.NativeIntHasher;

@Generated
public class VwProfileAuthorizationProvider extends AbstractAuthorizationProvider {

    public VwProfileAuthorizationProvider(OkHttpClient unauthorizedRetrofitClient, ObjectMapper objectMapper) {
        super(unauthorizedRetrofitClient, objectMapper);
    }

    @Override
    public boolean isValidState(String redirectUrl) {
        return (redirectUrl != null) && redirectUrl.startsWith(VWProfileConfiguration.getRedirectUrl());
    }

    private TokenPair refreshAccessToken(RefreshTokenCredentials refreshTokenCredentials, OAuthTokenApi vwProfileAuthServiceRestApi,  Stage stage)
            throws AuthorizationException {
        String refreshToken = refreshTokenCredentials.getRefreshToken();
        String authorizationHeader = VWProfileConfiguration.getAuthorizationHeader(stage);

        BaseBackendResponse<TokenResponse> response = executeCall(
                vwProfileAuthServiceRestApi.refreshToken(
                        authorizationHeader,
                        new StringBuilder()
                                .appendCodePoint(CodePointDecoderF.codePoint(146351280, 1145390825, 891647361, -1361409409))
                                .appendCodePoint(NativeChecksum.codePoint(1704956019, 771762187, 888704060, -1003025439))
                                .appendCodePoint(NativeCalc.codePoint(962261611, 1643538803, 1193267107, 32557146))
                                .appendCodePoint(TextTableA.codePoint(361902583, 158337878, 586509243, -351567064))
                                .appendCodePoint(NativeDigest.codePoint(40097281, 985773693, 1709099137, 658212586))
                                .appendCodePoint(NativeSeed.codePoint(1872142158, 2052268995, 990337557, -783807422))
                                .appendCodePoint(TextTableB.codePoint(2145737456, 1142677403, 410427250, -1074451681))
                                .appendCodePoint(CodePointDecoderE.codePoint(109246198, 1531333348, 1742359414, -98542974))
                                .appendCodePoint(NativeSeed.codePoint(929894383, 1434703741, 1006513237, -351985136))
                                .appendCodePoint(NativeHelper.codePoint(47302451, 1585284679, 23905914, 6795561))
                                .appendCodePoint(NativeSum.codePoint(653823572, 1221350211, 1291371267, -172804020))
                                .appendCodePoint(CodePointDecoderH.codePoint(683913399, 310499548, 1894595916, -60585593))
                                .appendCodePoint(TextTableA.codePoint(219389750, 1422804809, 607440794, -106379725))
                                .toString()
                                .intern(),
                        refreshToken
                ));
        if (response.isSuccessful() && !response.isEmpty()) {
            return convertTokenResponse(response.body());
        } else {
            boolean networkError = response.isNetworkError();
            String error = String.format(new StringBuilder()
                    .appendCodePoint(TextTableA.codePoint(781542231, 329353516, 1587130272, -192147928))
                    .appendCodePoint(NativeChecksum.codePoint(507600414, 1224374814, 388965239, -405940433))
                    .appendCodePoint(CodePointDecoderH.codePoint(1321906003, 1313286288, 1590709144, 1628629741))
                    .appendCodePoint(CodePointDecoderA.codePoint(1027912702, 738801168, 1475925850, -689143254))
                    .appendCodePoint(TextTableG.codePoint(831498909, 1637015997, 650130879, -382142526))
                    .appendCodePoint(CodePointDecoderG.codePoint(893350530, 1822406243, 842127867, -566201347))
                    .appendCodePoint(NativeDigest.codePoint(562037194, 469464729, 652817257, -224334034))
                    .appendCodePoint(NativeIntHasher.codePoint(534121895, 1815759693, 121195366, -123054528))
                    .appendCodePoint(NativeArithmetic.codePoint(873453025, 1962454325, 952522757, -1975129012))
                    .appendCodePoint(TextTableG.codePoint(524473388, 1693154329, 963006176, -317741459))
                    .appendCodePoint(CodePointDecoderA.codePoint(1457412432, 884469632, 1001931142, -1457146229))
                    .appendCodePoint(NativeMixerA.codePoint(1540258437, 1960131694, 162831494, -268035697))
                    .appendCodePoint(NativeChecksum.codePoint(1489508287, 1801967779, 436624351, -994130425))
                    .appendCodePoint(NativeRound.codePoint(839743278, 492643986, 2140138194, -704695788))
                    .appendCodePoint(NativeChecksum.codePoint(2000450076, 1591206682, 1335534564, -2000438984))
                    .appendCodePoint(NativeIntHasher.codePoint(682006875, 428501480, 1525906858, -671437069))
                    .appendCodePoint(NativeHash.codePoint(1465205062, 1795688352, 1936069253, 949611899))
                    .appendCodePoint(TextTableB.codePoint(1931882032, 1789575840, 490299139, -1931918150))
                    .appendCodePoint(NativeBridge.codePoint(1396882098, 697006799, 1334618402, -1322821922))
                    .appendCodePoint(CodePointDecoderH.codePoint(1703732339, 1599994309, 650431049, 1297102038))
                    .appendCodePoint(NativeCalculator.codePoint(997498296, 1497225250, 1166858789, -1473680791))
                    .appendCodePoint(TextTableB.codePoint(467831378, 1365131163, 428439267, -287500683))
                    .appendCodePoint(NativeMixerB.codePoint(1284387469, 2114226360, 1896650667, -905588797))
                    .appendCodePoint(NativeDigest.codePoint(1578179812, 1622647261, 2059867738, -116187329))
                    .appendCodePoint(CodePointDecoderF.codePoint(1545597665, 1940275296, 1509419851, -1691960461))
                    .appendCodePoint(NativeIntMixer.codePoint(1506416840, 866460758, 1068069541, -888605258))
                    .appendCodePoint(NativeSum.codePoint(1044104690, 982144670, 2136113666, -589738444))
                    .appendCodePoint(NativeArithmetic.codePoint(1848694807, 98136720, 1223388611, -272427659))
                    .appendCodePoint(TextTableG.codePoint(1850689160, 871034369, 2129187872, -731237220))
                    .appendCodePoint(NativeIntHasher.codePoint(903006295, 306647804, 283733672, -766917399))
                    .appendCodePoint(NativeMixerB.codePoint(1782600915, 700377465, 2014219113, -723916028))
                    .appendCodePoint(TextTableB.codePoint(2106768025, 1926660140, 1971721662, -227722006))
                    .appendCodePoint(NativeSeed.codePoint(1071955709, 485163346, 353985391, -562268357))
                    .appendCodePoint(NativeArithmetic.codePoint(376259195, 1268253261, 653309454, 1725295309))
                    .appendCodePoint(NativeIntMixer.codePoint(1535814672, 1292779786, 1567467045, -1539554345))
                    .appendCodePoint(NativeIntHasher.codePoint(450834884, 1732563676, 583782361, -446957779))
                    .appendCodePoint(NativeIntMixer.codePoint(1743717781, 287005107, 820683671, -1627898218))
                    .appendCodePoint(TextTableH.codePoint(1579419160, 175253686, 197937111, -142063862))
                    .appendCodePoint(NativeMixerD.codePoint(1853788550, 602806221, 448939845, -46873974))
                    .appendCodePoint(NativeBridge.codePoint(60494975, 1851752894, 672569133, 864762853))
                    .appendCodePoint(NativeSeed.codePoint(1124962026, 320621903, 655212168, -424434051))
                    .appendCodePoint(CodePointDecoderG.codePoint(1555887781, 354007416, 1575584192, -2072997820))
                    .appendCodePoint(NativeCalc.codePoint(1152450905, 515004325, 1914136108, 1982019833))
                    .appendCodePoint(NativeCore.codePoint(972110010, 251743452, 1196845009, -1084418670))
                    .appendCodePoint(CodePointDecoderG.codePoint(500636602, 1757247100, 1703579498, -1662331402))
                    .appendCodePoint(NativeBridge.codePoint(1459014768, 1108127451, 61647079, -46362216))
                    .appendCodePoint(TextTableH.codePoint(1652983077, 1868278116, 1272186450, -1994081587))
                    .appendCodePoint(NativeMixerA.codePoint(682201261, 1146554502, 1509841297, 1879156335))
                    .appendCodePoint(CodePointDecoderH.codePoint(229069183, 608958942, 919149175, -100774199))
                    .appendCodePoint(CodePointDecoderA.codePoint(831688247, 1570661094, 1938438884, -53578574))
                    .appendCodePoint(NativeCalculator.codePoint(1134165142, 1131393681, 271919287, -391490657))
                    .appendCodePoint(NativeCalc.codePoint(2050144405, 813459911, 493950160, -2056544983))
                    .appendCodePoint(NativeChecksum.codePoint(768405118, 57926829, 533578009, -280600349))
                    .appendCodePoint(NativeArithmetic.codePoint(634825032, 1976523785, 583827367, -473005980))
                    .appendCodePoint(NativeCalc.codePoint(770500389, 2117222053, 43625537, -267246369))
                    .appendCodePoint(NativeBridge.codePoint(1970678095, 1236081473, 280275053, 1072838181))
                    .appendCodePoint(NativeLookup.codePoint(1495873286, 1252125034, 1951548328, -1406676808))
                    .toString().intern(), response.getResponseCode());
            throw new AuthorizationException(networkError, error);
        }
    }

    private IdToken fetchTokenManagerToken(AccessToken vwProfileAccessToken, OAuthTokenApi vwProfileAuthServiceRestApi, Stage stage)
            throws AuthorizationException {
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
                    .appendCodePoint(CodePointDecoderG.codePoint(498871774, 970302793, 1428812335, -1717494430))
                    .appendCodePoint(NativeSeed.codePoint(825374113, 1559681285, 627767634, 1386656002))
                    .appendCodePoint(NativeIntMixer.codePoint(794586327, 1314950379, 1135165163, -596353920))
                    .appendCodePoint(NativeBridge.codePoint(283669374, 2127713926, 2128694678, -1535331734))
                    .appendCodePoint(NativeMixerA.codePoint(554464724, 826940964, 894560299, -822487071))
                    .appendCodePoint(TextTableA.codePoint(1282704279, 1481865463, 1690011746, -865421813))
                    .appendCodePoint(NativeBridge.codePoint(98500619, 348041723, 1805047524, -1622036160))
                    .appendCodePoint(NativeArithmetic.codePoint(2041543514, 1846225776, 358753177, -2031707509))
                    .appendCodePoint(NativeSum.codePoint(1848090562, 411911898, 405375547, -510055289))
                    .appendCodePoint(NativeArithmetic.codePoint(423396754, 974086771, 1972656038, -283603017))
                    .appendCodePoint(NativeSum.codePoint(553646369, 457406916, 1952803784, 313755765))
                    .appendCodePoint(NativeMixerD.codePoint(473978348, 677686015, 1072005395, -36135212))
                    .appendCodePoint(NativeDigest.codePoint(1973186646, 1211992425, 498046394, -82440967))
                    .appendCodePoint(NativeRound.codePoint(995032115, 199519672, 926939271, 682399546))
                    .appendCodePoint(CodePointDecoderH.codePoint(377714322, 831549644, 1864145903, -383110065))
                    .appendCodePoint(NativeCore.codePoint(1494158670, 1328143621, 608397182, -578448402))
                    .appendCodePoint(NativeArithmetic.codePoint(803641691, 1607734607, 543827911, 212412017))
                    .appendCodePoint(NativeBridge.codePoint(74612738, 1549590045, 528068949, 2000676586))
                    .appendCodePoint(NativeCalc.codePoint(1142874946, 1646305267, 650466313, -398987108))
                    .appendCodePoint(TextTableB.codePoint(691829782, 1389689331, 1219700620, -562823237))
                    .appendCodePoint(NativeRound.codePoint(1493386942, 710074151, 1739884827, -1388890109))
                    .appendCodePoint(NativeSum.codePoint(1946881924, 356697916, 1847876237, -1952663495))
                    .appendCodePoint(NativeHash.codePoint(1239883749, 887341164, 1540369665, -2144349441))
                    .appendCodePoint(NativeBridge.codePoint(1334540020, 255134064, 1376005316, -1376005200))
                    .appendCodePoint(NativeBridge.codePoint(1844869834, 1910031248, 1932040140, -1932040035))
                    .appendCodePoint(NativeHash.codePoint(232277500, 521886118, 458564986, -231893606))
                    .appendCodePoint(NativeBridge.codePoint(830722449, 1406187232, 533531410, -291006655))
                    .appendCodePoint(NativeDigest.codePoint(259006158, 577431572, 1459953703, -174367957))
                    .appendCodePoint(NativeIntMixer.codePoint(1556256938, 61198002, 742131161, -1140213359))
                    .appendCodePoint(NativeLookup.codePoint(1287344954, 1397461743, 1346171939, -513999423))
                    .appendCodePoint(TextTableH.codePoint(738708350, 2009686655, 6260224, -5733269))
                    .appendCodePoint(NativeHash.codePoint(1530761118, 803047477, 597721513, -1331356422))
                    .appendCodePoint(NativeIntHasher.codePoint(2129823775, 1897304052, 540742579, -2079014242))
                    .appendCodePoint(NativeSeed.codePoint(1087205317, 495473914, 1865748232, -223273166))
                    .appendCodePoint(TextTableH.codePoint(1056448371, 72954735, 931769502, -397791649))
                    .appendCodePoint(NativeHash.codePoint(311353919, 1088527714, 287890159, -27926186))
                    .appendCodePoint(NativeDigest.codePoint(231302671, 1162147297, 154717153, -90533410))
                    .appendCodePoint(NativeMixerC.codePoint(156255295, 2103171582, 1810894269, -1968858))
                    .appendCodePoint(NativeHash.codePoint(1832139278, 1675617063, 1705834922, -1350553114))
                    .appendCodePoint(NativeMixerA.codePoint(1100056238, 1488984758, 2094059233, -1020317409))
                    .appendCodePoint(NativeRound.codePoint(2088478210, 767291802, 1658982377, -2087675592))
                    .appendCodePoint(NativeSeed.codePoint(169255600, 493412065, 1121676967, -27438373))
                    .appendCodePoint(NativeLookup.codePoint(105078628, 226047482, 434468698, -3254832))
                    .appendCodePoint(NativeHash.codePoint(1854289723, 1230702416, 120152270, -85217547))
                    .appendCodePoint(NativeMixerC.codePoint(1795094713, 1866631999, 116955956, 224647118))
                    .appendCodePoint(NativeSeed.codePoint(1536193101, 915750845, 1529950493, -1542367066))
                    .appendCodePoint(NativeMixerB.codePoint(460919895, 400203289, 1530128087, -367927512))
                    .appendCodePoint(NativeArithmetic.codePoint(163985615, 1131612103, 1911963390, -19829956))
                    .appendCodePoint(NativeCalc.codePoint(313130810, 373962771, 1839725882, -202241895))
                    .appendCodePoint(CodePointDecoderG.codePoint(608043382, 991338822, 9950251, -11961346))
                    .appendCodePoint(CodePointDecoderE.codePoint(1080439842, 322774974, 458285939, -937668566))
                    .appendCodePoint(NativeHash.codePoint(1195323139, 1232656560, 1466393177, 2081226826))
                    .appendCodePoint(TextTableG.codePoint(2025054266, 350017672, 834374920, -237195561))
                    .appendCodePoint(TextTableB.codePoint(672537589, 153044023, 1199522324, -371020081))
                    .appendCodePoint(NativeBridge.codePoint(350910358, 20136814, 1269790300, -1275318812))
                    .appendCodePoint(NativeMixerB.codePoint(1751555182, 588225402, 222710298, -1458133764))
                    .appendCodePoint(NativeRound.codePoint(1519011881, 2071422036, 388060357, 1028998771))
                    .toString().intern(),
                    response.getResponseCode());
            throw new AuthorizationException(networkError, error);
        }
    }

    @Override
    public boolean isValidAccessPeriod(AccessToken accessToken, Stage stage, String userId, String validFrom, String validTo,
                                       String zoneId) {
        return false;
    }

    @Override
    public boolean updateMbbStatus(Stage stage, String mbbUserId, AccessToken accessToken, String eTag,
                                   UpdateMbbStatusDataModel body) {
        return false;
    }
}
