package app.account.mbb.auth;

import strings.texttablea.TextTableA;

import strings.texttableb.TextTableB;

import strings.codepointdecodere.CodePointDecoderE;

import strings.codepointdecoderf.CodePointDecoderF;

import app.auth.oauth.error.model.AuthError;

import strings.codepointdecoderg.CodePointDecoderG;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import de.tellero.carnet.app.ModApp;
import de.tellero.carnet.app.account.authorization.credentials.IdentityTokenCredentials;
import de.tellero.carnet.app.account.authorization.credentials.Credentials;
import de.tellero.carnet.app.account.authorization.provider.AbstractAuthorizationProvider;
import de.tellero.carnet.app.account.profile.model.UpdateMbbStatusDataModel;
import de.tellero.carnet.app.account.service.MBBAuthServerConfiguration;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.security.RsaKeyStoreCipher;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.PersistentClientId;
import de.tellero.carnet.app.state.persistence.ClientIdDAO;
import de.tellero.carnet.app.state.persistence.CreateClientIdErrorCallback;
import de.tellero.carnet.app.state.persistence.SaveClientIdTransaction;
import de.tellero.carnet.app.state.persistence.UpdateClientIdErrorCallback;
import de.tellero.carnet.app.state.persistence.UpdateClientIdTransaction;
import de.tellero.carnet.app.state.persistence.PersistenceConfiguration;
import de.tellero.carnet.app.utils.AndroidUtils;
import de.tellero.carnet.app.utils.L;

import strings.codepointdecoderh.CodePointDecoderH;

import app.auth.errors.AuthorizationException;

import strings.texttableg.TextTableG;

import strings.texttableh.TextTableH;

import strings.codepointdecodera.CodePointDecoderA;

import common.annotation.marker.Generated;

import strings.nativecalc.NativeCalc;

import java.util.HashMap;
import java.util.Map;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import strings.nativehash.NativeHash;

import okhttp3.OkHttpClient;

import strings.codepointdecoderb.CodePointDecoderB;

import strings.codepointdecoderc.CodePointDecoderC;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;

import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;

import dalbenia.spigzvilelx.omyf.NativeMixerC;

import garmenia.egp.rgfbegniq.NativeMixerD;

import lannerio.jfyxt.sgefygtnt.NativeMixerE;

import auth.flow.AuthException;
import auth.flow.AuthorizationRequest;

import app.jni.bridge.NativeBridge;

import app.nativebridge.NativeHelper;

import app.login.credentials.core.type.model.CredentialsType;

import app.nativecore.NativeCore;

import app.core.network.auth.session.token.TokenResponse;
import app.core.network.auth.session.token.AuthSession;
import app.core.network.auth.session.token.IdToken;
import app.core.network.auth.session.token.AccessToken;
import app.core.network.auth.session.token.RefreshToken;
import app.core.network.auth.session.token.TokenPair;

import app.sytetra.mixer.NativeIntMixer;

import app.sytetra.hasher.NativeIntHasher;

import app.sytetra.core.integer.ops.transform.NativeIntTransform;

@Generated
public class MbbAuthProvider extends AbstractAuthorizationProvider {

    private final ClientIdDAO clientIds;

    public MbbAuthProvider(OkHttpClient httpClient, ObjectMapper objectMapper, ClientIdDAO clientIds) {
        super(httpClient, objectMapper);
        this.clientIds = clientIds;
    }

    private String registerClientId(final Stage stage, final OAuthService mbbAuthServiceRestApi) {
        ClientRegistrationRequest clientRegistrationRequest = new ClientRegistrationRequest();
        clientRegistrationRequest.setAppId(new StringBuilder()
                                                   .appendCodePoint(NativeSum.codePoint(246711081, 1697000204, 1517539685, 256659023))
                                                   .appendCodePoint(NativeBridge.codePoint(1835996047, 2125880079, 2091340660, -1673930944))
                                                   .appendCodePoint(NativeMixerE.codePoint(1530932282, 137079915, 1302442699, -621532329))
                                                   .appendCodePoint(CodePointDecoderB.codePoint(2125963724, 1942327026, 109141345, -2127371776))
                                                   .appendCodePoint(NativeMixerE.codePoint(1124633856, 567056130, 1061818637, -1127818930))
                                                   .appendCodePoint(CodePointDecoderC.codePoint(1697204384, 100252099, 1101724122, -1684727475))
                                                   .appendCodePoint(CodePointDecoderA.codePoint(973636322, 421654337, 1940835381, -292599404))
                                                   .appendCodePoint(NativeMixerA.codePoint(1434558522, 315685998, 335059681, -761128872))
                                                   .appendCodePoint(TextTableB.codePoint(1031900094, 76854826, 1236499947, -338828753))
                                                   .appendCodePoint(NativeMixerC.codePoint(1282053906, 772059585, 1564973764, -270227890))
                                                   .appendCodePoint(NativeIntHasher.codePoint(174231497, 1285159937, 355533249, 1846856429))
                                                   .appendCodePoint(NativeCore.codePoint(921918086, 1119866538, 2675723, -2135132))
                                                   .appendCodePoint(NativeMixerD.codePoint(1335169598, 832268410, 1004420485, -554178909))
                                                   .appendCodePoint(NativeMixerB.codePoint(220038673, 450382333, 1706357165, 465627361))
                                                   .appendCodePoint(NativeMixerC.codePoint(75799182, 1336901672, 241555595, -11777903))
                                                   .appendCodePoint(TextTableB.codePoint(1953431088, 1270962057, 1271055250, -1527495385))
                                                   .appendCodePoint(NativeMixerC.codePoint(928565697, 1300151097, 1883242382, -253050980))
                                                   .appendCodePoint(TextTableH.codePoint(963225988, 1688637912, 1157285511, -1879987565))
                                                   .appendCodePoint(TextTableG.codePoint(805123850, 643998853, 1926566195, -619843695))
                                                   .appendCodePoint(CodePointDecoderC.codePoint(1938858900, 457206645, 1686654061, -1385542811))
                                                   .appendCodePoint(CodePointDecoderE.codePoint(2018965292, 1927764931, 1995969431, -619366592))
                                                   .appendCodePoint(NativeMixerB.codePoint(1712426416, 1629662500, 1960112155, -1714477019))
                                                   .appendCodePoint(NativeIntHasher.codePoint(403245557, 575577563, 1391986645, -262753023))
                                                   .appendCodePoint(NativeSeed.codePoint(318430800, 1195938361, 649180705, -519625))
                                                   .appendCodePoint(NativeIntMixer.codePoint(139288692, 462178767, 1829266429, -15916104))
                                                   .appendCodePoint(NativeSum.codePoint(950893856, 938050109, 1728358615, -140816320))
                                                   .appendCodePoint(NativeSeed.codePoint(271493989, 2116871760, 722116241, -57650669))
                                                   .appendCodePoint(NativeMixerB.codePoint(2031390193, 1797962143, 1485990793, -17605569))
                                                   .appendCodePoint(NativeCalculator.codePoint(1749986848, 1715653854, 1882857772, -1882857662))
                                                   .appendCodePoint(NativeIntTransform.codePoint(444419855, 583684501, 291837128, -127011146))
                                                   .appendCodePoint(NativeMixerE.codePoint(267705491, 2053642507, 815777878, 269034511))
                                                   .appendCodePoint(NativeMixerB.codePoint(1326758783, 347309199, 1250022075, -561529451))
                                                   .appendCodePoint(NativeBridge.codePoint(1916863752, 1120978705, 857308682, -409922302))
                                                   .appendCodePoint(NativeRound.codePoint(1418802860, 2038511038, 385335452, -377296333))
                                                   .appendCodePoint(TextTableB.codePoint(881870751, 1102117857, 1073657719, -400567406))
                                                   .appendCodePoint(NativeIntMixer.codePoint(969341500, 1161051851, 1956786819, -51569006))
                                                   .toString().intern());
        clientRegistrationRequest.setAppName(new StringBuilder()
                                                     .appendCodePoint(NativeCalculator.codePoint(1641226593, 1261228117, 2104143060, -837571716))
                                                     .appendCodePoint(NativeMixerE.codePoint(1371732386, 524671316, 541415591, -102636947))
                                                     .appendCodePoint(NativeCalc.codePoint(321923873, 45015625, 614926898, 472460087))
                                                     .appendCodePoint(CodePointDecoderH.codePoint(1187963261, 416503668, 1824088244, -1190171533))
                                                     .appendCodePoint(NativeMixerE.codePoint(1543226885, 2113201630, 1332454530, -542152552))
                                                     .appendCodePoint(NativeMixerC.codePoint(650559632, 1299331734, 1127419520, -648974284))
                                                     .appendCodePoint(NativeCalc.codePoint(2053988597, 476338456, 1773623690, -2051701849))
                                                     .toString().intern());
        clientRegistrationRequest.setAppVersion(ModApp.getAppVersion());
        clientRegistrationRequest.setClientBrand(new StringBuilder()
                                                         .appendCodePoint(NativeCalculator.codePoint(2102327590, 1553002855, 146793505, -1714376292))
                                                         .appendCodePoint(TextTableB.codePoint(2052814375, 201353004, 736822017, -15411242))
                                                         .appendCodePoint(CodePointDecoderH.codePoint(936456426, 1485482034, 1804471104, -491089411))
                                                         .appendCodePoint(NativeMixerC.codePoint(346901028, 1882270208, 1433405396, -350956784))
                                                         .toString().intern());
        clientRegistrationRequest.setClientName(AndroidUtils.getDeviceName());
        clientRegistrationRequest.setPlatform(new StringBuilder()
                                                      .appendCodePoint(CodePointDecoderB.codePoint(510383705, 998410418, 754006798, -257230916))
                                                      .appendCodePoint(TextTableA.codePoint(38230995, 1898564471, 1878652411, 1863586037))
                                                      .appendCodePoint(CodePointDecoderB.codePoint(658596505, 1299278379, 22112178, -98355175))
                                                      .appendCodePoint(NativeCalc.codePoint(1143743660, 1965011612, 130541990, -1145013238))
                                                      .appendCodePoint(NativeDigest.codePoint(1028614240, 406573960, 20236892, -507612281))
                                                      .appendCodePoint(NativeDigest.codePoint(1039804213, 723958607, 2044529669, -315842953))
                                                      .appendCodePoint(NativeMixerA.codePoint(624438223, 1471742205, 1350020875, -1665805951))
                                                      .toString().intern());

        @SuppressWarnings("unchecked")
        final BaseBackendResponse<ClientRegistrationResponse> response
                = executeCall(mbbAuthServiceRestApi.registerClient(clientRegistrationRequest));

        if (response.isSuccessful() && !response.isEmpty()) {
            String clientId = response.body().getClientId();
            ClientIdDAO dao = clientIds;
            L.d("Save client id for stage %s", stage.getName());
            if (stage.isMockStage()) {
                L.w("Do not save client id for mock stages");
            } else {
                PersistentClientId persistentClientId = ClientIdDAO.findByStage(stage);
                if (persistentClientId != null) {
                    persistentClientId.mbbClientId = clientId;
                    L.d("Update client id: %s", persistentClientId);
                    Transaction.Builder transaction = FlowManager.getDatabase(PersistenceConfiguration.class)
                            .beginTransactionAsync(new UpdateClientIdTransaction(dao, persistentClientId));
                    transaction.errorCallback = new UpdateClientIdErrorCallback(dao, persistentClientId);
                    transaction.build().execute();
                } else {
                    PersistentClientId newClientId = new PersistentClientId();
                    newClientId.mbbClientId = clientId;
                    newClientId.stageName = stage.getName();
                    L.d("Create client id: %s", newClientId);
                    Transaction.Builder transaction = FlowManager.getDatabase(PersistenceConfiguration.class)
                            .beginTransactionAsync(new SaveClientIdTransaction(dao, newClientId));
                    transaction.errorCallback = new CreateClientIdErrorCallback(dao, newClientId);
                    transaction.build().execute();
                }
            }
            return clientId;
        }
        L.e(new StringBuilder()
                    .appendCodePoint(CodePointDecoderH.codePoint(1520995651, 572739479, 1380484485, -517208752))
                    .appendCodePoint(CodePointDecoderC.codePoint(1383057130, 1078158380, 456712702, -977437090))
                    .appendCodePoint(CodePointDecoderH.codePoint(127143085, 2116964875, 1695402781, -7493223))
                    .appendCodePoint(NativeHelper.codePoint(882554487, 1312826516, 911913153, -1962358016))
                    .appendCodePoint(NativeMixerE.codePoint(1863798711, 373145114, 1358223042, -269527554))
                    .appendCodePoint(NativeHash.codePoint(1635730427, 1945934514, 749307967, -749242431))
                    .appendCodePoint(TextTableA.codePoint(1167756361, 46146822, 797465597, 905211049))
                    .appendCodePoint(NativeMixerC.codePoint(283637366, 1944459558, 554514457, -212310113))
                    .appendCodePoint(NativeIntHasher.codePoint(1011348880, 1131114657, 102652991, -918168144))
                    .appendCodePoint(NativeSum.codePoint(294953205, 364885874, 1676857861, -102506911))
                    .appendCodePoint(CodePointDecoderG.codePoint(674096885, 651498535, 1587825076, -2136330517))
                    .appendCodePoint(CodePointDecoderG.codePoint(1886720726, 1528604494, 1018297489, -1610367527))
                    .appendCodePoint(NativeDigest.codePoint(2101871000, 1372198247, 1956517074, -520311232))
                    .appendCodePoint(NativeLookup.codePoint(83621400, 51850951, 2043747124, -31089561))
                    .appendCodePoint(NativeIntTransform.codePoint(628515339, 841436302, 911439937, -1797294074))
                    .appendCodePoint(NativeMixerB.codePoint(1657653628, 2107592107, 1590166877, -1023854836))
                    .appendCodePoint(CodePointDecoderE.codePoint(2058646568, 1593723699, 1350345475, -459748479))
                    .appendCodePoint(CodePointDecoderF.codePoint(177928100, 1402207753, 592273698, -966313404))
                    .appendCodePoint(NativeIntHasher.codePoint(1215110733, 1814989906, 1891194576, -1141552225))
                    .appendCodePoint(NativeBridge.codePoint(541915494, 1172204051, 1321755036, -1233133333))
                    .appendCodePoint(NativeCalc.codePoint(1150838140, 1961912100, 612114988, -1150626350))
                    .appendCodePoint(NativeMixerD.codePoint(1273829273, 1428157581, 391139259, 84833107))
                    .appendCodePoint(NativeMixerB.codePoint(1440960243, 1778209723, 1679292409, -770295909))
                    .appendCodePoint(NativeCore.codePoint(315834895, 57101855, 999009477, -2146489683))
                    .appendCodePoint(NativeLookup.codePoint(1992883781, 423783528, 1488634731, -1992712659))
                    .appendCodePoint(CodePointDecoderH.codePoint(1953442347, 73975895, 219648414, -1152337434))
                    .appendCodePoint(TextTableB.codePoint(398082213, 1786220772, 1546994614, -72308311))
                    .appendCodePoint(CodePointDecoderC.codePoint(1775986773, 1969598539, 1767507127, -469828201))
                    .appendCodePoint(TextTableG.codePoint(1320131773, 1093808019, 1250815847, -692440918))
                    .appendCodePoint(NativeLookup.codePoint(729067204, 99387637, 270827087, -656707404))
                    .appendCodePoint(CodePointDecoderB.codePoint(587992005, 938113152, 1542898799, -313985038))
                    .appendCodePoint(NativeSeed.codePoint(1558814744, 1901895615, 499097539, -118831202))
                    .appendCodePoint(TextTableH.codePoint(612640226, 706953213, 588628061, 401703242))
                    .appendCodePoint(TextTableA.codePoint(1219776368, 1787204010, 1534911054, -1219711377))
                    .appendCodePoint(NativeSeed.codePoint(621330381, 600825134, 1260658828, -19366045))
                    .appendCodePoint(CodePointDecoderC.codePoint(305670634, 437474062, 914097352, -262232011))
                    .appendCodePoint(NativeIntHasher.codePoint(261624204, 1719559906, 876194278, -71267596))
                    .appendCodePoint(CodePointDecoderC.codePoint(1599235303, 707244556, 1693516254, -533980159))
                    .appendCodePoint(CodePointDecoderF.codePoint(532633397, 893086674, 1695789989, -928875747))
                    .appendCodePoint(CodePointDecoderB.codePoint(372522560, 1704317906, 1004609812, -373729448))
                    .appendCodePoint(NativeMixerA.codePoint(1327997517, 220845889, 266329714, -46076641))
                    .appendCodePoint(NativeMixerC.codePoint(416319348, 1130194224, 686446195, -78776033))
                    .appendCodePoint(CodePointDecoderC.codePoint(1522513431, 2070806824, 200566228, -561263261))
                    .appendCodePoint(CodePointDecoderG.codePoint(1660341947, 651660603, 1988545612, -1424126351))
                    .appendCodePoint(TextTableB.codePoint(1160388288, 1540238312, 1932136359, -1160413055))
                    .appendCodePoint(NativeCalculator.codePoint(153950339, 1294385773, 158230089, 927452767))
                    .appendCodePoint(CodePointDecoderA.codePoint(1044544580, 343649285, 1783840392, -550769182))
                    .appendCodePoint(NativeMixerE.codePoint(963199138, 1564085477, 868142376, -909982445))
                    .appendCodePoint(NativeCalculator.codePoint(123416429, 1445425019, 1170414653, 2048076619))
                    .appendCodePoint(NativeBridge.codePoint(2045887322, 2132638115, 97496602, -26871642))
                    .appendCodePoint(TextTableB.codePoint(1677855057, 182729762, 389100746, -835419068))
                    .appendCodePoint(CodePointDecoderH.codePoint(1352443447, 2043539174, 867097096, -1183641705))
                    .appendCodePoint(NativeMixerE.codePoint(2146344134, 857849867, 1958176345, -858768252))
                    .appendCodePoint(NativeIntMixer.codePoint(764979107, 1270790839, 104478158, 1786681754))
                    .appendCodePoint(TextTableB.codePoint(1187691676, 148738645, 1395179890, -1128173823))
                    .appendCodePoint(NativeCalculator.codePoint(1340549910, 1342059859, 579251753, -1074593792))
                    .appendCodePoint(NativeMixerC.codePoint(2069729025, 817879643, 1800981194, -189265624))
                    .appendCodePoint(TextTableG.codePoint(1237916122, 1577469260, 596908195, -983823670))
                    .appendCodePoint(CodePointDecoderA.codePoint(1015437620, 176452127, 736137118, -327236635))
                    .appendCodePoint(NativeMixerB.codePoint(1563466305, 540270705, 1207020939, -1507094707))
                    .appendCodePoint(NativeRound.codePoint(1508970738, 1687181563, 1277404956, -576519244))
                    .appendCodePoint(NativeDigest.codePoint(578904089, 781686017, 1698847758, 1458586458))
                    .appendCodePoint(NativeIntHasher.codePoint(16223233, 87517129, 1880585028, 532362953))
                    .appendCodePoint(NativeRound.codePoint(1521829887, 939607928, 944673894, -1521535632))
                    .appendCodePoint(NativeIntTransform.codePoint(919176309, 2067824138, 1560611430, -270853845))
                    .appendCodePoint(TextTableG.codePoint(1568760281, 1561154257, 197913769, -1359065383))
                    .appendCodePoint(NativeMixerA.codePoint(2131655402, 256071678, 182064261, 924269931))
                    .appendCodePoint(NativeCalculator.codePoint(1689105572, 246454979, 1521245466, -1489330944))
                    .toString().intern(), response.getResponseCode());
        return null;
    }

    private Map<String, String> buildRefreshHeaders() {
        Map<String, String> fields = new HashMap<>();

        {
            final String encodedKey = new StringBuilder()
                    .appendCodePoint(CodePointDecoderC.codePoint(698107023, 1555372462, 594986204, -558189098))
                    .appendCodePoint(NativeMixerE.codePoint(1771185844, 365348147, 1686119442, -1593351991))
                    .appendCodePoint(NativeCalculator.codePoint(1089425826, 2044792103, 1409313657, 603952263))
                    .appendCodePoint(NativeMixerC.codePoint(579362599, 375109350, 1014136469, -159215330))
                    .appendCodePoint(NativeLookup.codePoint(79970044, 1254800589, 1491956896, -46946709))
                    .appendCodePoint(NativeIntHasher.codePoint(765592100, 788638626, 1597132076, -766075568))
                    .appendCodePoint(NativeHelper.codePoint(1043647369, 1785747505, 88860866, -56458185))
                    .appendCodePoint(CodePointDecoderB.codePoint(544312839, 88338594, 1463688656, -114137487))
                    .appendCodePoint(NativeDigest.codePoint(339333017, 1092864138, 1373798435, 2002153235))
                    .appendCodePoint(CodePointDecoderG.codePoint(1797459959, 1072643252, 1592547964, -1880304312))
                    .toString().intern();
            final String field = new StringBuilder()
                    .appendCodePoint(TextTableG.codePoint(456711839, 1298108928, 1147796588, -383215738))
                    .appendCodePoint(NativeHelper.codePoint(1621432646, 1872301609, 1088723737, -1866494437))
                    .appendCodePoint(NativeRound.codePoint(2146528698, 258116906, 1684315731, -2146745290))
                    .appendCodePoint(CodePointDecoderG.codePoint(1262739563, 800969543, 1998604091, -541740417))
                    .appendCodePoint(NativeMixerA.codePoint(574044180, 1278163313, 820499275, -443090967))
                    .appendCodePoint(NativeIntMixer.codePoint(1407518590, 1789911110, 189126558, -946072532))
                    .appendCodePoint(NativeMixerD.codePoint(1958768597, 230457546, 1858238885, -1794801404))
                    .appendCodePoint(CodePointDecoderC.codePoint(1716957796, 665527979, 531388952, -1143514643))
                    .toString().intern();
            fields.put(encodedKey, field);
        }

        {
            final String encodedKey = new StringBuilder()
                    .appendCodePoint(NativeHash.codePoint(1976511170, 1176980766, 1612601723, -754082897))
                    .appendCodePoint(CodePointDecoderB.codePoint(1321379600, 1823250378, 581898122, -1324985983))
                    .appendCodePoint(NativeMixerD.codePoint(864476694, 479567386, 1396279273, -434409859))
                    .appendCodePoint(CodePointDecoderG.codePoint(1637843989, 1784931123, 1507224900, -494606835))
                    .appendCodePoint(TextTableB.codePoint(442199837, 1705023971, 1759320469, -271063017))
                    .toString().intern();
            fields.put(encodedKey, getGrantType());
        }

        return fields;
    }

    @Override
    public AuthSession loadSession(String refreshToken, Stage stage) throws AuthorizationException {
        // The refresh token itself is a secret and is not written to the log.
        L.d(new StringBuilder()
                    .appendCodePoint(NativeSeed.codePoint(1683122786, 221783610, 751759253, -1684980555))
                    .appendCodePoint(NativeMixerD.codePoint(79597187, 700353081, 1253366224, 663291722))
                    .appendCodePoint(NativeDigest.codePoint(300989662, 2050617517, 96179704, -77639365))
                    .appendCodePoint(TextTableH.codePoint(353034379, 56092234, 2040324178, -71009201))
                    .appendCodePoint(NativeCalculator.codePoint(659472238, 1115093617, 43272875, -54967666))
                    .appendCodePoint(NativeSeed.codePoint(2091810303, 541599760, 1405126725, -110969524))
                    .appendCodePoint(NativeIntHasher.codePoint(1134705683, 1587357483, 18630529, 809569180))
                    .appendCodePoint(NativeCalc.codePoint(276500232, 895363837, 626973189, -9946206))
                    .appendCodePoint(NativeHash.codePoint(1816482106, 1788473309, 319916885, -1795928454))
                    .appendCodePoint(NativeMixerA.codePoint(1934126099, 1964581124, 1665335058, -1601578967))
                    .appendCodePoint(CodePointDecoderB.codePoint(1821766284, 1973919115, 2127722438, -1784349340))
                    .appendCodePoint(TextTableB.codePoint(2115690881, 2002466831, 1262447227, -2115683009))
                    .appendCodePoint(NativeMixerD.codePoint(1920921982, 933802331, 942426239, -230510694))
                    .appendCodePoint(NativeHelper.codePoint(497840737, 752595344, 317660874, -456368523))
                    .appendCodePoint(TextTableH.codePoint(770193410, 390707681, 1842772990, -1490724904))
                    .appendCodePoint(NativeBridge.codePoint(946297837, 1537418186, 88981636, -94749784))
                    .appendCodePoint(CodePointDecoderH.codePoint(1533474085, 948981719, 1697011841, -771739650))
                    .appendCodePoint(CodePointDecoderG.codePoint(896523864, 1990189138, 1693005847, -1207832181))
                    .appendCodePoint(NativeBridge.codePoint(675967240, 67309754, 1410282271, -1410042655))
                    .appendCodePoint(TextTableH.codePoint(601344010, 1622516130, 1701559046, -1671412486))
                    .appendCodePoint(NativeCore.codePoint(2139317395, 418293179, 1893045310, -1982590895))
                    .appendCodePoint(NativeLookup.codePoint(2080571280, 529534387, 286032310, -1180981917))
                    .appendCodePoint(CodePointDecoderE.codePoint(1574195039, 1461024505, 2118282530, -619323200))
                    .appendCodePoint(NativeHash.codePoint(517210503, 353364797, 1435540969, -361799145))
                    .appendCodePoint(NativeSum.codePoint(1429123171, 1276293420, 1934319376, -1980967343))
                    .appendCodePoint(NativeMixerE.codePoint(2039130410, 874280860, 285732587, -2038537592))
                    .appendCodePoint(NativeMixerC.codePoint(539456489, 327962633, 1659482714, 268066320))
                    .appendCodePoint(NativeBridge.codePoint(2130468140, 345213201, 470825388, -492643522))
                    .appendCodePoint(NativeMixerB.codePoint(1908262761, 1081810890, 1275203661, 130363991))
                    .appendCodePoint(NativeIntTransform.codePoint(563191384, 994453314, 126459631, -172781900))
                    .appendCodePoint(NativeHelper.codePoint(1649006540, 352385516, 1661940234, -1634677258))
                    .appendCodePoint(NativeCalculator.codePoint(332417096, 2145180476, 1702629659, -1702564123))
                    .appendCodePoint(NativeSeed.codePoint(543358183, 1385927856, 1785826015, -406067920))
                    .appendCodePoint(CodePointDecoderE.codePoint(1220303499, 2015615562, 935833279, 792952463))
                    .appendCodePoint(NativeRound.codePoint(1016767303, 8342964, 1095931499, -817422032))
                    .appendCodePoint(NativeCalculator.codePoint(328225695, 1703132079, 216570222, -253635701))
                    .appendCodePoint(NativeLookup.codePoint(1118849365, 32756489, 1436423486, -373417548))
                    .appendCodePoint(NativeMixerE.codePoint(1014825813, 790563173, 754648684, -861510615))
                    .appendCodePoint(NativeDigest.codePoint(1667195369, 1639975065, 1344388068, -996420728))
                    .appendCodePoint(NativeMixerE.codePoint(787236975, 281990078, 1882100292, -736238368))
                    .toString().intern(), "***");
        final OAuthService api = createAuthApi(stage);

        try {
            ensureClientId(stage, api);
        } catch (AuthException ae) {
            L.e(ae, new StringBuilder()
                        .appendCodePoint(TextTableA.codePoint(146200348, 1437493972, 775888442, -92744270))
                        .appendCodePoint(CodePointDecoderE.codePoint(52735771, 1984173685, 1953149506, 1973006204))
                        .appendCodePoint(NativeSum.codePoint(1301074047, 1442190233, 1472685899, -1302539203))
                        .appendCodePoint(CodePointDecoderC.codePoint(776758519, 490100341, 952777830, -480643658))
                        .appendCodePoint(CodePointDecoderB.codePoint(1352859828, 2117379223, 1966852212, -1160444159))
                        .appendCodePoint(CodePointDecoderB.codePoint(280349515, 2143516083, 350835118, -49388142))
                        .appendCodePoint(CodePointDecoderC.codePoint(37854909, 653276329, 1687952630, -21283138))
                        .appendCodePoint(NativeDigest.codePoint(1131897206, 793524672, 1505376152, -345088586))
                        .appendCodePoint(NativeDigest.codePoint(1750791504, 2039912009, 50211165, -1456224548))
                        .appendCodePoint(CodePointDecoderE.codePoint(1727778451, 1118381117, 1438849322, -1155007910))
                        .appendCodePoint(CodePointDecoderG.codePoint(1978411890, 1742430076, 106724505, -1055925074))
                        .appendCodePoint(NativeMixerE.codePoint(1378431213, 1010038526, 394712512, -428439517))
                        .appendCodePoint(CodePointDecoderC.codePoint(896743631, 727322667, 419653442, -420005008))
                        .appendCodePoint(NativeCore.codePoint(2061737548, 1021992188, 1170736218, -1608894394))
                        .appendCodePoint(NativeBridge.codePoint(1922176650, 2061421446, 850202176, -413862034))
                        .appendCodePoint(NativeIntMixer.codePoint(2082399002, 123060289, 1829461164, -1874992154))
                        .appendCodePoint(NativeIntHasher.codePoint(404487287, 1141206994, 106378051, -346987469))
                        .appendCodePoint(CodePointDecoderC.codePoint(661786647, 387079919, 1054464895, -660157533))
                        .appendCodePoint(TextTableG.codePoint(1858175901, 55343924, 848859685, -1856673744))
                        .appendCodePoint(TextTableG.codePoint(1574517970, 1134493365, 451070307, -799885416))
                        .appendCodePoint(CodePointDecoderB.codePoint(1845453896, 1109223787, 1146821350, -539240911))
                        .appendCodePoint(NativeIntHasher.codePoint(1417390900, 295283301, 1732192456, -850545043))
                        .appendCodePoint(NativeMixerB.codePoint(2097739154, 1618347119, 1388603648, -364940272))
                        .appendCodePoint(CodePointDecoderA.codePoint(1819438326, 611731236, 1403095356, -1014688318))
                        .appendCodePoint(NativeRound.codePoint(1600500916, 935416731, 928109999, -923106329))
                        .appendCodePoint(CodePointDecoderE.codePoint(927060105, 1205800579, 944519419, 928451288))
                        .appendCodePoint(CodePointDecoderF.codePoint(1499605909, 1620313726, 1946825476, -2112946415))
                        .appendCodePoint(NativeSeed.codePoint(1594020234, 2143062293, 1441033638, -642423375))
                        .appendCodePoint(NativeHelper.codePoint(1646625949, 705689734, 1065006705, 315338473))
                        .appendCodePoint(CodePointDecoderC.codePoint(1704412786, 572695609, 127005864, -1025371247))
                        .appendCodePoint(NativeDigest.codePoint(427745408, 1526430135, 1362221683, -390938130))
                        .appendCodePoint(NativeLookup.codePoint(238513003, 707941023, 1820404753, 82072348))
                        .appendCodePoint(TextTableG.codePoint(92697019, 1543818414, 453473871, -29694711))
                        .appendCodePoint(TextTableA.codePoint(73683443, 303818780, 2047257175, 362756722))
                        .appendCodePoint(CodePointDecoderE.codePoint(308231377, 781788992, 881279978, 1360034119))
                        .appendCodePoint(NativeBridge.codePoint(1531597985, 1685525454, 1816219415, -1777328557))
                        .appendCodePoint(NativeLookup.codePoint(1225197629, 388285642, 1630484613, -1225197844))
                        .appendCodePoint(NativeSum.codePoint(996129198, 2007026719, 772256775, -350595330))
                        .appendCodePoint(NativeMixerA.codePoint(1792802781, 1608353111, 635242466, -673182405))
                        .appendCodePoint(NativeCalculator.codePoint(1972563406, 967565818, 940991224, -502305432))
                        .appendCodePoint(NativeMixerB.codePoint(2120168720, 1882159021, 465560290, -1815213116))
                        .appendCodePoint(NativeCore.codePoint(1074855584, 138568213, 114236296, -107420708))
                        .appendCodePoint(NativeIntMixer.codePoint(978028668, 286102082, 196030054, -986983424))
                        .toString().intern());
            throw new AuthorizationException(AuthError.UNKNOWN);
        }

        final String clientId = stage.getMbbClientId();
        final String scope = new StringBuilder()
                .appendCodePoint(NativeCalculator.codePoint(1458007254, 1001342354, 1569870958, -198327744))
                .appendCodePoint(NativeCalculator.codePoint(626652794, 752173667, 2086522365, 1302475267))
                .appendCodePoint(NativeSum.codePoint(1992169775, 2119320548, 81925848, -1483730857))
                .appendCodePoint(NativeMixerC.codePoint(1305158395, 1502480976, 1408809676, 1404558869))
                .appendCodePoint(NativeCalculator.codePoint(771713891, 586016801, 1883296774, -259206749))
                .appendCodePoint(NativeCalculator.codePoint(703238744, 1928603284, 270924126, -114835256))
                .appendCodePoint(CodePointDecoderA.codePoint(306827017, 218941446, 1569357325, 907029459))
                .appendCodePoint(CodePointDecoderF.codePoint(658914330, 1648680746, 185870091, -261514823))
                .appendCodePoint(TextTableA.codePoint(780003634, 1114887476, 487648693, -238524562))
                .appendCodePoint(NativeMixerB.codePoint(252311233, 148306453, 182880012, 1876634768))
                .appendCodePoint(NativeIntHasher.codePoint(555523386, 1745859727, 880881089, -246775319))
                .appendCodePoint(TextTableH.codePoint(1605990773, 1960476654, 867215107, -24737792))
                .appendCodePoint(NativeCalculator.codePoint(629096425, 776422026, 1082186503, -2029238782))
                .toString().intern();
        final String grantType = getGrantType();

        final BaseBackendResponse<TokenResponse> response
                = executeCall(api.requestToken(clientId, scope, grantType, refreshToken));

        if (response.isSuccessful() && !response.isEmpty()) {
            final TokenResponse token = response.body();
            if (token.hasRefreshToken()) {
                return new AuthSession(convertTokenResponse(token), null);
            }

            final AccessToken accessToken = new AccessToken(token.getAccessToken(), token.getExpiresIn());
            final RefreshToken refreshTokenResult = new RefreshToken(RsaKeyStoreCipher.encryptWithDefaultKey(refreshToken));
            return new AuthSession(new TokenPair(accessToken, refreshTokenResult), null);
        }

        final int responseCode = response.getResponseCode();
        if (responseCode == 403) {
            L.i(new StringBuilder()
                        .appendCodePoint(NativeCore.codePoint(722530182, 573572376, 524906690, -172094246))
                        .appendCodePoint(NativeMixerE.codePoint(1208601333, 1358377834, 2064122085, -1215464102))
                        .appendCodePoint(NativeCore.codePoint(1662596629, 716005910, 802559071, -838850756))
                        .appendCodePoint(TextTableG.codePoint(1485299362, 1577426985, 1927456791, -3950171))
                        .appendCodePoint(NativeLookup.codePoint(518660502, 1233648575, 139962720, -110197499))
                        .appendCodePoint(CodePointDecoderC.codePoint(1863194122, 917068250, 1165326893, -1863483218))
                        .appendCodePoint(NativeMixerA.codePoint(1245367162, 225072454, 1629117929, 1808877774))
                        .appendCodePoint(NativeRound.codePoint(1502462324, 651416194, 459780661, -1100685966))
                        .appendCodePoint(NativeMixerE.codePoint(803391654, 1486835421, 93268302, -147306023))
                        .appendCodePoint(CodePointDecoderB.codePoint(1214406334, 1820187781, 630639830, -621581658))
                        .appendCodePoint(TextTableB.codePoint(821544123, 1972335989, 780087467, -613532040))
                        .appendCodePoint(NativeMixerB.codePoint(1762428494, 1213556, 523954537, -1468527849))
                        .appendCodePoint(NativeLookup.codePoint(1309623211, 824625441, 1983092800, -235546450))
                        .appendCodePoint(NativeCore.codePoint(1204978936, 1974907202, 1613522059, -1474175833))
                        .appendCodePoint(NativeBridge.codePoint(1325084105, 505675460, 966032018, -829929367))
                        .appendCodePoint(TextTableB.codePoint(96783216, 861265423, 827272337, -83380347))
                        .appendCodePoint(TextTableG.codePoint(1304607860, 85852902, 546362496, -922778758))
                        .appendCodePoint(CodePointDecoderA.codePoint(883409581, 794954652, 1373718725, -86286878))
                        .appendCodePoint(TextTableH.codePoint(1918126235, 81526232, 105801775, -7176102))
                        .appendCodePoint(CodePointDecoderF.codePoint(1127114225, 726106753, 761627740, -565183376))
                        .appendCodePoint(NativeCore.codePoint(1972355810, 618959997, 913689010, -934499184))
                        .appendCodePoint(CodePointDecoderG.codePoint(792218980, 1970451620, 991435569, -1517025482))
                        .appendCodePoint(CodePointDecoderA.codePoint(303534203, 1752885912, 1225558067, -157475595))
                        .appendCodePoint(NativeCalc.codePoint(312837362, 1177600550, 924788395, -21613845))
                        .appendCodePoint(NativeMixerC.codePoint(467667565, 1416588516, 1618731390, -168831729))
                        .appendCodePoint(NativeMixerE.codePoint(1945717392, 64034827, 106521339, -58531059))
                        .appendCodePoint(CodePointDecoderB.codePoint(1256787901, 60438947, 2136267035, -422134749))
                        .appendCodePoint(NativeLookup.codePoint(762714096, 216130581, 1209420429, -1411528))
                        .appendCodePoint(NativeHash.codePoint(1053510975, 177654678, 882207623, -389163176))
                        .appendCodePoint(NativeHelper.codePoint(1083310436, 446282994, 994264142, -758873660))
                        .appendCodePoint(NativeMixerA.codePoint(1588203624, 1769332747, 1268353537, -818221012))
                        .appendCodePoint(TextTableH.codePoint(1319982414, 1529884500, 1342325300, -1342325200))
                        .appendCodePoint(TextTableH.codePoint(534089613, 551951648, 639576303, -45584125))
                        .appendCodePoint(NativeSeed.codePoint(1812826425, 1719980291, 872665133, -628414733))
                        .appendCodePoint(NativeDigest.codePoint(1532292329, 1421421409, 147924106, 1010787160))
                        .appendCodePoint(NativeCalculator.codePoint(1940113328, 664682486, 2121868283, -2121802747))
                        .appendCodePoint(NativeMixerE.codePoint(1601104830, 568407159, 189786690, -1485282765))
                        .appendCodePoint(CodePointDecoderB.codePoint(901035039, 168960605, 264383579, -628169402))
                        .appendCodePoint(NativeCalculator.codePoint(1537746234, 1348077263, 2088028384, -2088028268))
                        .appendCodePoint(TextTableH.codePoint(125674044, 557478497, 1821948459, -1821882923))
                        .appendCodePoint(CodePointDecoderE.codePoint(1842577003, 1607299592, 1789878917, -1043986242))
                        .appendCodePoint(NativeMixerE.codePoint(828826509, 1221679842, 474786306, -275820371))
                        .appendCodePoint(CodePointDecoderG.codePoint(431803790, 732857181, 119557888, -62654365))
                        .appendCodePoint(CodePointDecoderA.codePoint(188265722, 1409161728, 1899421044, -11611693))
                        .appendCodePoint(NativeIntHasher.codePoint(941585493, 1127279098, 1874479353, -741572366))
                        .appendCodePoint(NativeCalculator.codePoint(687038990, 107189335, 774664031, -774426463))
                        .appendCodePoint(CodePointDecoderG.codePoint(504411047, 10410806, 1053862013, -1121773479))
                        .appendCodePoint(NativeRound.codePoint(1329666875, 1374608637, 1705082648, -793472817))
                        .appendCodePoint(NativeBridge.codePoint(1775558928, 1924724210, 1659276822, -2013051634))
                        .appendCodePoint(CodePointDecoderE.codePoint(1467550135, 1904226073, 717643205, -366087530))
                        .appendCodePoint(CodePointDecoderF.codePoint(625059004, 1789596340, 1224507787, -1290667598))
                        .appendCodePoint(NativeRound.codePoint(1136075166, 1042220269, 718596392, -903623698))
                        .appendCodePoint(NativeSum.codePoint(70485813, 2051565228, 1322534241, -22022717))
                        .appendCodePoint(CodePointDecoderC.codePoint(734501708, 336181972, 126319400, -531993311))
                        .appendCodePoint(NativeBridge.codePoint(2089102163, 694518578, 313167861, -1050168333))
                        .appendCodePoint(NativeHash.codePoint(1648773694, 282138666, 343291986, -388225238))
                        .appendCodePoint(NativeCalculator.codePoint(1703449653, 198117280, 1253116095, -1598829157))
                        .appendCodePoint(TextTableB.codePoint(1354490344, 25049386, 2095643715, -1354472953))
                        .appendCodePoint(NativeMixerA.codePoint(1476176001, 63643335, 1004068950, -423164635))
                        .appendCodePoint(NativeIntMixer.codePoint(252818255, 854433362, 476566866, -122553117))
                        .appendCodePoint(NativeBridge.codePoint(545990194, 332565384, 1243039172, -2105612280))
                        .appendCodePoint(CodePointDecoderB.codePoint(1501925546, 2109290041, 253946512, -1365759572))
                        .appendCodePoint(NativeIntTransform.codePoint(1924753070, 538245770, 1662117248, -1616456078))
                        .appendCodePoint(CodePointDecoderB.codePoint(1608988573, 1619412501, 1253489148, -148083855))
                        .appendCodePoint(NativeSeed.codePoint(1248445778, 2142302867, 941435185, -895416773))
                        .appendCodePoint(NativeSum.codePoint(1087249982, 476360538, 143175783, -130363709))
                        .appendCodePoint(NativeSeed.codePoint(1297637929, 1862976712, 364465473, 221923232))
                        .appendCodePoint(TextTableB.codePoint(949463821, 452791755, 2061175319, -842552234))
                        .appendCodePoint(TextTableA.codePoint(1795271122, 136494671, 1384003787, -244170377))
                        .appendCodePoint(NativeMixerA.codePoint(878761301, 700142281, 1256471133, 2124899688))
                        .appendCodePoint(NativeCalc.codePoint(2085914635, 914018730, 536901544, -720591787))
                        .appendCodePoint(NativeIntMixer.codePoint(1640157723, 1065819290, 930187664, -66375118))
                        .appendCodePoint(NativeHelper.codePoint(774146366, 603868890, 574006515, -636116717))
                        .appendCodePoint(NativeHelper.codePoint(2022461564, 1070759423, 2051805053, 860428659))
                        .appendCodePoint(NativeIntMixer.codePoint(1676835599, 2066812625, 198136683, -1676124362))
                        .toString().intern());
            clientIds.removeByStage(stage);
            stage.setMbbClientId(null);
        }

        L.e(new StringBuilder()
                    .appendCodePoint(NativeCalculator.codePoint(850787334, 2018311363, 67260182, -36025450))
                    .appendCodePoint(NativeCalc.codePoint(798881301, 1638231008, 110156512, -182185304))
                    .appendCodePoint(NativeMixerC.codePoint(1766338033, 992061031, 278405770, 1050047936))
                    .appendCodePoint(NativeLookup.codePoint(216490041, 380522533, 643189015, 1438790024))
                    .appendCodePoint(CodePointDecoderA.codePoint(1133970032, 1278948802, 932303344, -32418484))
                    .appendCodePoint(NativeDigest.codePoint(678244763, 717121458, 330766018, -530724762))
                    .appendCodePoint(NativeMixerB.codePoint(1633881915, 1619027819, 1855795907, -435720829))
                    .appendCodePoint(NativeMixerB.codePoint(1435102362, 1432148263, 353321616, -460566056))
                    .appendCodePoint(CodePointDecoderC.codePoint(864502266, 1081680002, 293183254, -30821116))
                    .appendCodePoint(NativeHash.codePoint(980388892, 1329202343, 496277859, -175069065))
                    .appendCodePoint(TextTableG.codePoint(1093345746, 1661343013, 1962343197, -424843942))
                    .appendCodePoint(NativeRound.codePoint(587664285, 378523229, 1326240090, -225025421))
                    .appendCodePoint(NativeCore.codePoint(331567580, 1953778621, 1619895126, -1505462486))
                    .appendCodePoint(TextTableA.codePoint(724763741, 1504045368, 379800486, -366694374))
                    .appendCodePoint(TextTableG.codePoint(1758063591, 1982329264, 347286054, -995603450))
                    .appendCodePoint(NativeMixerD.codePoint(1903785771, 2123431578, 422498736, -1210811226))
                    .appendCodePoint(NativeHelper.codePoint(2051723023, 560338117, 1805457707, -1805300011))
                    .appendCodePoint(NativeSeed.codePoint(1684674704, 1855178269, 178848098, -425201767))
                    .appendCodePoint(NativeIntHasher.codePoint(1436277188, 1934149079, 2056901486, -1035482703))
                    .appendCodePoint(CodePointDecoderC.codePoint(43758840, 1823676557, 1781632637, -18515969))
                    .appendCodePoint(CodePointDecoderF.codePoint(812454418, 829335667, 1720339193, -732457024))
                    .appendCodePoint(NativeMixerB.codePoint(1417823587, 1789116641, 1075355660, 687404972))
                    .appendCodePoint(TextTableH.codePoint(1937081627, 1200992194, 762534664, -22268032))
                    .appendCodePoint(CodePointDecoderB.codePoint(1647750732, 90883967, 1126868875, -841845317))
                    .appendCodePoint(TextTableA.codePoint(1576725505, 560066703, 2144865072, 309401542))
                    .appendCodePoint(TextTableH.codePoint(240434499, 113076019, 665061717, -1210084007))
                    .appendCodePoint(NativeCore.codePoint(634620126, 898663511, 580588087, -659599716))
                    .appendCodePoint(TextTableA.codePoint(1818391831, 1400002113, 297427205, -326939779))
                    .appendCodePoint(NativeIntTransform.codePoint(323217973, 1165092479, 2088119816, -169455436))
                    .appendCodePoint(NativeSum.codePoint(1952165336, 735416015, 1731634518, -1467291045))
                    .appendCodePoint(NativeCore.codePoint(911817620, 582916424, 735434418, -157337152))
                    .appendCodePoint(NativeLookup.codePoint(1861949071, 23464341, 1481900753, -977601808))
                    .appendCodePoint(CodePointDecoderH.codePoint(405962675, 512024874, 1299782141, -151300117))
                    .appendCodePoint(CodePointDecoderB.codePoint(879492750, 1185471717, 718366570, -479420202))
                    .appendCodePoint(TextTableB.codePoint(654070852, 463663296, 101098320, -219142160))
                    .appendCodePoint(NativeMixerD.codePoint(1145960608, 435318962, 1014684192, -1144994701))
                    .appendCodePoint(CodePointDecoderA.codePoint(1674489675, 1719935208, 735613614, 1828829826))
                    .appendCodePoint(CodePointDecoderE.codePoint(1681894150, 960089657, 356516889, -34905494))
                    .appendCodePoint(CodePointDecoderA.codePoint(1003213175, 1282425663, 1152739295, -958543173))
                    .appendCodePoint(NativeSum.codePoint(1292047597, 520466631, 1561069637, -463331763))
                    .appendCodePoint(TextTableG.codePoint(600765551, 1712759888, 1814974613, -135287701))
                    .appendCodePoint(NativeMixerB.codePoint(1763111851, 1710031695, 314203074, -551041103))
                    .appendCodePoint(NativeRound.codePoint(2065752048, 278585877, 1027390679, -1304581424))
                    .appendCodePoint(NativeCalc.codePoint(930333255, 662385778, 413917541, -591633000))
                    .appendCodePoint(NativeMixerE.codePoint(992277038, 888298551, 98268048, -281696387))
                    .appendCodePoint(NativeCalculator.codePoint(593767808, 342800963, 1582506767, -1811377399))
                    .appendCodePoint(NativeMixerC.codePoint(1317966177, 1156767818, 2065538925, -2128032955))
                    .appendCodePoint(TextTableH.codePoint(896603711, 1291766184, 333809873, 750071877))
                    .appendCodePoint(NativeRound.codePoint(1287258954, 608117482, 518713088, -1286154094))
                    .appendCodePoint(NativeHash.codePoint(1056435076, 1969083982, 981852802, -951706242))
                    .toString().intern(), response.getResponseCode());

        AuthError authError;
        if (response.isAuthError()) {
            authError = response.getAuthError();
        } else {
            authError = new AuthError(response.getResponseCode(), null);
        }
        throw new AuthorizationException(authError);
    }

    private String loadClientId(final Stage stage) {
        final PersistentClientId persistentClientId = ClientIdDAO.findByStage(stage);
        return persistentClientId == null ? null : persistentClientId.mbbClientId;
    }

    @Override
    public AuthSession requestSession(Credentials authorizationCredentials, Stage stage) throws AuthException {
        CredentialsType credentialType = authorizationCredentials.getType();
        L.d(new StringBuilder()
                    .appendCodePoint(NativeSeed.codePoint(1617504776, 1789954088, 1702412102, -636083856))
                    .appendCodePoint(CodePointDecoderC.codePoint(2073692002, 96422440, 1003429427, -2075683858))
                    .appendCodePoint(NativeSeed.codePoint(1199997088, 490896549, 741215470, -509784597))
                    .appendCodePoint(NativeIntTransform.codePoint(555821135, 929247815, 710810112, -162111891))
                    .appendCodePoint(NativeCalculator.codePoint(693116584, 2034413745, 1987080458, -2146044256))
                    .appendCodePoint(NativeIntMixer.codePoint(578573251, 701498369, 914845523, -349737977))
                    .appendCodePoint(CodePointDecoderB.codePoint(907421055, 386779490, 731794075, -390304200))
                    .appendCodePoint(CodePointDecoderC.codePoint(1853701956, 883423001, 1444635886, -1071710509))
                    .appendCodePoint(CodePointDecoderA.codePoint(1744066039, 1538041221, 533114015, -406194576))
                    .appendCodePoint(TextTableA.codePoint(1320428896, 1232533426, 626126376, -1311160789))
                    .appendCodePoint(NativeMixerC.codePoint(861282558, 817931332, 2019343564, -221930942))
                    .appendCodePoint(NativeRound.codePoint(1447609613, 1029778120, 843094555, -684024988))
                    .appendCodePoint(NativeCalculator.codePoint(1316821322, 659533019, 1005761799, -832567766))
                    .appendCodePoint(NativeDigest.codePoint(1199323452, 360540453, 1127783191, -924373222))
                    .appendCodePoint(NativeBridge.codePoint(1872707356, 1720962446, 806277175, -428985890))
                    .appendCodePoint(NativeMixerE.codePoint(483839231, 1674263291, 880547580, -281414967))
                    .appendCodePoint(NativeHelper.codePoint(230213451, 775028855, 775207629, -1252115519))
                    .appendCodePoint(NativeMixerA.codePoint(2051638133, 1735443924, 1005862123, -359531755))
                    .appendCodePoint(NativeCalculator.codePoint(1193617517, 1825082214, 1286069620, -1913838469))
                    .appendCodePoint(NativeLookup.codePoint(10961615, 2091638423, 898066391, -10402406))
                    .appendCodePoint(TextTableG.codePoint(912887134, 1413951785, 493570111, -152918338))
                    .appendCodePoint(CodePointDecoderA.codePoint(1019952690, 487065502, 1241067807, -472044913))
                    .appendCodePoint(NativeMixerB.codePoint(257843535, 1487750323, 1914454752, -158774191))
                    .appendCodePoint(NativeCalc.codePoint(958674605, 578937850, 693697641, -541382390))
                    .appendCodePoint(TextTableB.codePoint(1280098398, 1839510032, 2110546, -848354806))
                    .appendCodePoint(CodePointDecoderF.codePoint(756660774, 128136891, 1577155800, -1616959203))
                    .appendCodePoint(CodePointDecoderB.codePoint(1875908408, 371013890, 2055943601, -1877740309))
                    .appendCodePoint(NativeCalculator.codePoint(1505858565, 1774205035, 903902720, -626252779))
                    .appendCodePoint(CodePointDecoderF.codePoint(1663854110, 158223055, 1566590740, -296969893))
                    .appendCodePoint(NativeCalculator.codePoint(908588592, 704045771, 2100140833, 1725064415))
                    .appendCodePoint(CodePointDecoderB.codePoint(198731283, 1863157198, 369218123, 873894516))
                    .appendCodePoint(CodePointDecoderA.codePoint(951070694, 1344338567, 1867928914, -581804775))
                    .appendCodePoint(CodePointDecoderB.codePoint(907074367, 1697581532, 1041630950, -406696603))
                    .appendCodePoint(TextTableG.codePoint(464787069, 1432246255, 789373896, -332360196))
                    .appendCodePoint(CodePointDecoderB.codePoint(1420293469, 334767184, 1091090703, -736482176))
                    .appendCodePoint(NativeIntHasher.codePoint(480292273, 967864791, 834992493, 1310087031))
                    .appendCodePoint(NativeMixerD.codePoint(750604070, 138860032, 2044641272, -498511860))
                    .appendCodePoint(TextTableB.codePoint(1109860392, 156737646, 559653912, -242399586))
                    .appendCodePoint(NativeSum.codePoint(1101816193, 1543204434, 455902672, -703734702))
                    .appendCodePoint(NativeCalculator.codePoint(1967357894, 906711135, 71150962, -31078384))
                    .appendCodePoint(NativeMixerC.codePoint(1112445459, 1842397668, 1901290830, -440306114))
                    .appendCodePoint(NativeMixerB.codePoint(308431238, 639229940, 251870092, -304789094))
                    .appendCodePoint(NativeMixerE.codePoint(920688497, 65967897, 385866974, -180523766))
                    .appendCodePoint(CodePointDecoderB.codePoint(858733303, 1098395812, 1123714736, -289451174))
                    .appendCodePoint(NativeCore.codePoint(722893548, 1259226703, 475496647, -401593795))
                    .appendCodePoint(NativeCore.codePoint(375801550, 1369528155, 1452049049, 1694807399))
                    .appendCodePoint(CodePointDecoderB.codePoint(1997839503, 1123407315, 549732499, -1164624213))
                    .appendCodePoint(NativeMixerA.codePoint(1840697116, 224613492, 43485699, -14790309))
                    .appendCodePoint(NativeSum.codePoint(765459167, 890355789, 1704342455, -571420490))
                    .appendCodePoint(CodePointDecoderG.codePoint(97928186, 2001269801, 1603189358, -1594800750))
                    .appendCodePoint(NativeRound.codePoint(1983867504, 1887236897, 670877319, -515990966))
                    .appendCodePoint(NativeHelper.codePoint(1373853044, 1018998581, 624703618, -597964930))
                    .appendCodePoint(NativeHash.codePoint(1547557367, 277775526, 1704951734, -1783970385))
                    .appendCodePoint(CodePointDecoderE.codePoint(1291176259, 1120328690, 1082815130, 914933097))
                    .appendCodePoint(NativeCalc.codePoint(813492557, 1196627528, 1508914864, -270438553))
                    .appendCodePoint(TextTableH.codePoint(463317010, 887495786, 8988426, 23623900))
                    .appendCodePoint(NativeCore.codePoint(289910163, 1578927722, 1718374689, 2072621425))
                    .appendCodePoint(TextTableA.codePoint(751926685, 2084071487, 918154970, -212796592))
                    .appendCodePoint(NativeDigest.codePoint(745251866, 704499782, 1607948911, -303509646))
                    .appendCodePoint(NativeMixerE.codePoint(373929183, 1873424588, 795401471, -144804314))
                    .toString().intern(), credentialType);
        if (CredentialsType.IDENTITY_TOKEN == credentialType) {
            OAuthService mbbAuthServiceRestApi = createAuthApi(stage);
            ensureClientId(stage, mbbAuthServiceRestApi);
            TokenPair tokens = loginWithIdentityToken(authorizationCredentials.getAs(IdentityTokenCredentials.class), stage, mbbAuthServiceRestApi);
            return new AuthSession(tokens, null);
        }

        String msgFormat = new StringBuilder()
                .appendCodePoint(TextTableH.codePoint(2060224533, 675916071, 1218569752, -1249426112))
                .appendCodePoint(TextTableA.codePoint(558480117, 2095344391, 1599128958, -425121154))
                .appendCodePoint(CodePointDecoderB.codePoint(916698107, 1828527056, 1211430768, -59326709))
                .appendCodePoint(NativeMixerC.codePoint(727699428, 1026749391, 1011919139, -703328512))
                .appendCodePoint(NativeIntTransform.codePoint(617050321, 1467058063, 291889785, -380248500))
                .appendCodePoint(NativeRound.codePoint(336723929, 1376309044, 100933121, -1925761260))
                .appendCodePoint(TextTableB.codePoint(1458574122, 557969419, 953733694, -848845927))
                .appendCodePoint(NativeMixerD.codePoint(354349424, 961894804, 440970679, -276295313))
                .appendCodePoint(CodePointDecoderC.codePoint(707779479, 819922903, 177621164, -675682568))
                .appendCodePoint(NativeMixerE.codePoint(1441717317, 51158353, 667505478, -516290902))
                .appendCodePoint(TextTableB.codePoint(1707091368, 899787535, 2025566279, -1047795657))
                .appendCodePoint(NativeBridge.codePoint(1986945079, 1144406913, 1814780822, -761769887))
                .appendCodePoint(CodePointDecoderF.codePoint(1061048396, 675200340, 1227800634, -1678903522))
                .appendCodePoint(NativeMixerA.codePoint(249536352, 1824030235, 1226913618, -1171494738))
                .appendCodePoint(NativeCalculator.codePoint(331731871, 1466515205, 1014300304, -486260088))
                .appendCodePoint(NativeDigest.codePoint(1847406727, 803949323, 1985479920, -116798419))
                .appendCodePoint(NativeIntMixer.codePoint(1219532825, 2062052018, 252059110, 702383973))
                .appendCodePoint(NativeMixerD.codePoint(1775991971, 1677125374, 1496046188, -1430844783))
                .appendCodePoint(NativeHelper.codePoint(1264027713, 1067955832, 148772242, -252214559))
                .appendCodePoint(CodePointDecoderG.codePoint(1413926804, 1634075967, 1586473631, -1244431689))
                .appendCodePoint(CodePointDecoderA.codePoint(325393345, 1960681791, 323250552, 1591819998))
                .appendCodePoint(CodePointDecoderF.codePoint(1770036708, 1883550562, 1909717348, -1909717230))
                .appendCodePoint(NativeLookup.codePoint(880716762, 1710461432, 411907581, -765643105))
                .appendCodePoint(NativeSum.codePoint(1206262594, 1936359034, 1090517643, -1090795899))
                .appendCodePoint(TextTableG.codePoint(22771610, 134713599, 88658757, -7839387))
                .appendCodePoint(NativeIntMixer.codePoint(438117642, 34264262, 110888339, -56110889))
                .appendCodePoint(NativeCore.codePoint(28335142, 2021806963, 467462407, -280050748))
                .appendCodePoint(NativeDigest.codePoint(884045768, 80997671, 962382666, -569582352))
                .appendCodePoint(CodePointDecoderG.codePoint(965227215, 943541680, 1383682837, -1997183197))
                .appendCodePoint(CodePointDecoderH.codePoint(283505716, 2084623433, 1801376101, -268824))
                .appendCodePoint(TextTableB.codePoint(2061666253, 973346829, 228819709, -2061635622))
                .appendCodePoint(TextTableG.codePoint(768684133, 37360206, 1193021483, -502841735))
                .appendCodePoint(TextTableH.codePoint(1556934876, 146104773, 1855490897, 2003268783))
                .appendCodePoint(CodePointDecoderE.codePoint(574548955, 1930369993, 1820472082, -2051173435))
                .appendCodePoint(CodePointDecoderG.codePoint(872349344, 1619230621, 1240641014, -1414063520))
                .appendCodePoint(NativeMixerC.codePoint(1880943656, 2013738029, 1087761515, -441961018))
                .appendCodePoint(NativeMixerE.codePoint(818113737, 726250707, 1613330891, 753133199))
                .appendCodePoint(NativeDigest.codePoint(1242856741, 1738239157, 729548163, -571235095))
                .appendCodePoint(NativeMixerC.codePoint(1035410429, 14652263, 1766614219, -16955877))
                .appendCodePoint(CodePointDecoderG.codePoint(722015942, 1712964173, 662742022, -1036743510))
                .appendCodePoint(NativeHash.codePoint(749682681, 306128421, 1972801112, -423636071))
                .appendCodePoint(NativeMixerC.codePoint(1424091224, 1783216384, 1657148190, -670952128))
                .appendCodePoint(CodePointDecoderB.codePoint(1107477921, 2058508459, 1326138974, -417838232))
                .appendCodePoint(CodePointDecoderF.codePoint(39527302, 2039080609, 395756224, -302561356))
                .appendCodePoint(NativeIntHasher.codePoint(55160028, 296164817, 650592006, -12023609))
                .appendCodePoint(CodePointDecoderG.codePoint(1778822621, 1057141387, 46987206, -8402099))
                .appendCodePoint(NativeDigest.codePoint(74030646, 1583617097, 702932899, -1964950))
                .appendCodePoint(NativeLookup.codePoint(2017564435, 1170769239, 1363456213, -1032223061))
                .appendCodePoint(NativeHash.codePoint(2105675236, 66996839, 787905634, -827988246))
                .appendCodePoint(NativeMixerB.codePoint(618915935, 498714799, 1877933196, -367775507))
                .appendCodePoint(NativeHelper.codePoint(1982067938, 651549945, 912323180, -912323069))
                .appendCodePoint(NativeCalc.codePoint(1461177870, 389702238, 922386519, -1062864206))
                .appendCodePoint(NativeLookup.codePoint(2109851890, 1693603152, 661004774, -107288252))
                .appendCodePoint(NativeCalc.codePoint(701831370, 620305429, 728249172, -31751779))
                .appendCodePoint(NativeCore.codePoint(1667392811, 1968347507, 1586514965, 846971161))
                .appendCodePoint(NativeDigest.codePoint(2130375983, 1184526730, 287666274, -1554321734))
                .appendCodePoint(NativeMixerE.codePoint(1865112294, 599580617, 279168321, -778104988))
                .appendCodePoint(NativeHash.codePoint(1687648196, 751898141, 1443822231, -1259537223))
                .appendCodePoint(NativeHelper.codePoint(720307426, 1844544352, 192916302, -180742272))
                .appendCodePoint(CodePointDecoderG.codePoint(1691557161, 1875471824, 35794907, -56596505))
                .appendCodePoint(CodePointDecoderC.codePoint(1913586764, 841599813, 1301066232, -406128314))
                .appendCodePoint(NativeCore.codePoint(201701949, 185426073, 1057881011, -43798363))
                .appendCodePoint(NativeHelper.codePoint(200365180, 945202830, 595792309, -1286909735))
                .appendCodePoint(NativeCore.codePoint(1336608257, 193061152, 305065285, -891808614))
                .appendCodePoint(CodePointDecoderC.codePoint(1390921185, 38984815, 1653611651, -719901302))
                .appendCodePoint(TextTableH.codePoint(1402255851, 1110700833, 1125211046, -1183784921))
                .appendCodePoint(NativeLookup.codePoint(825535790, 82785453, 300453503, -556461990))
                .appendCodePoint(NativeCalc.codePoint(672488480, 1617510454, 1076530865, -361589569))
                .appendCodePoint(CodePointDecoderE.codePoint(1976031113, 1489036965, 889486491, 950831265))
                .appendCodePoint(NativeMixerC.codePoint(1275131024, 1996935531, 525822194, -419959160))
                .appendCodePoint(NativeIntTransform.codePoint(902577710, 2064681619, 233924007, -260286644))
                .appendCodePoint(NativeLookup.codePoint(423113085, 1281098619, 887052568, -292976541))
                .appendCodePoint(TextTableH.codePoint(2089209411, 1598454704, 1641555529, 1814550967))
                .appendCodePoint(NativeCore.codePoint(1798195321, 1148475559, 1300731369, -792954864))
                .appendCodePoint(NativeMixerA.codePoint(1223120092, 1229835638, 1008107643, -885231365))
                .appendCodePoint(CodePointDecoderE.codePoint(1637507330, 141424776, 171425036, -153672796))
                .appendCodePoint(NativeCalculator.codePoint(1161370187, 937233436, 59632429, -953569169))
                .appendCodePoint(NativeSeed.codePoint(2127829818, 988900310, 1680777489, -430320521))
                .appendCodePoint(CodePointDecoderF.codePoint(1490390080, 1890064875, 1489905601, -1892558785))
                .appendCodePoint(NativeHelper.codePoint(704895637, 1987105891, 1906364021, 1789442498))
                .appendCodePoint(CodePointDecoderB.codePoint(953066145, 931383617, 255880570, 1481832425))
                .appendCodePoint(TextTableH.codePoint(1342873096, 756516964, 307805735, -293083987))
                .appendCodePoint(NativeCore.codePoint(500447038, 1471015802, 1078089928, -1745235800))
                .appendCodePoint(NativeLookup.codePoint(325381925, 1473212224, 1830898029, -184520797))
                .appendCodePoint(NativeIntMixer.codePoint(34589927, 1800832440, 1521052096, -25639724))
                .appendCodePoint(NativeMixerC.codePoint(1454227404, 542399638, 1753967424, -1409113668))
                .appendCodePoint(NativeSeed.codePoint(46394051, 1175643321, 2019442469, 653067437))
                .appendCodePoint(NativeLookup.codePoint(974996093, 1052002245, 13134917, -136555790))
                .appendCodePoint(NativeMixerA.codePoint(550294233, 353100323, 1276566251, -1443374576))
                .appendCodePoint(NativeIntMixer.codePoint(454642560, 306694805, 1576289348, -402596746))
                .appendCodePoint(NativeSeed.codePoint(1707270609, 494887319, 877276476, -1932506617))
                .appendCodePoint(NativeCore.codePoint(1607996091, 196205678, 409168129, -1219785408))
                .appendCodePoint(CodePointDecoderA.codePoint(51183321, 1426631251, 1281314204, 516603134))
                .appendCodePoint(TextTableA.codePoint(708337796, 1321732312, 1931192658, -477719122))
                .appendCodePoint(NativeCore.codePoint(2089139284, 1389210834, 2144670855, -116282044))
                .appendCodePoint(NativeCalc.codePoint(946942559, 539232514, 476443116, -607114943))
                .appendCodePoint(NativeHash.codePoint(1037342183, 1010817102, 1153420198, -7639481))
                .appendCodePoint(NativeMixerC.codePoint(1343720744, 121984272, 1003965720, -1343049671))
                .appendCodePoint(NativeCalc.codePoint(1942026583, 612142536, 1409455111, -1842985945))
                .appendCodePoint(NativeMixerD.codePoint(1342646845, 1200626493, 1609843251, -495115175))
                .appendCodePoint(NativeLookup.codePoint(1554396713, 1609533090, 1236944364, 323534776))
                .appendCodePoint(CodePointDecoderC.codePoint(1422364862, 1211437526, 1721529787, -1421903824))
                .appendCodePoint(CodePointDecoderF.codePoint(441206522, 133484307, 331597480, -446668973))
                .appendCodePoint(NativeIntMixer.codePoint(287591825, 470802399, 789896221, -1829852758))
                .appendCodePoint(TextTableG.codePoint(1034185640, 488952166, 2011859464, -962459366))
                .appendCodePoint(TextTableG.codePoint(113015177, 1028668502, 1017653128, -1905579912))
                .appendCodePoint(NativeIntMixer.codePoint(851773301, 2000880359, 1723296103, -785440295))
                .appendCodePoint(NativeIntTransform.codePoint(478980449, 437962488, 1838327642, 1604109406))
                .appendCodePoint(TextTableG.codePoint(916565269, 1338341069, 1563253236, -736473168))
                .appendCodePoint(NativeMixerD.codePoint(562265091, 1182480777, 1572906681, -292808675))
                .appendCodePoint(TextTableG.codePoint(1835789601, 1839773656, 1900655456, -1432280332))
                .appendCodePoint(NativeMixerB.codePoint(2031318073, 769921915, 1022562653, 383993239))
                .appendCodePoint(CodePointDecoderE.codePoint(2129663821, 1412742100, 764648613, -187657530))
                .appendCodePoint(CodePointDecoderA.codePoint(1559358104, 869616294, 1763573947, -1560246420))
                .appendCodePoint(TextTableB.codePoint(478240921, 2063290094, 1877610844, 105230683))
                .appendCodePoint(NativeRound.codePoint(1367368411, 2053519918, 1776931209, -400214148))
                .appendCodePoint(CodePointDecoderE.codePoint(1463827717, 1243385237, 1271135542, -1118231184))
                .appendCodePoint(CodePointDecoderC.codePoint(852608923, 561804421, 64138467, 717945309))
                .appendCodePoint(CodePointDecoderA.codePoint(1308434729, 290121629, 1030377701, -1169133541))
                .appendCodePoint(TextTableG.codePoint(200804442, 1045176157, 824985612, -78812591))
                .appendCodePoint(CodePointDecoderC.codePoint(1042961235, 340169763, 887883993, 1981202466))
                .appendCodePoint(CodePointDecoderF.codePoint(1819219400, 1280761568, 2023210297, -949468473))
                .appendCodePoint(CodePointDecoderG.codePoint(333037071, 1920801019, 948088297, -1711777382))
                .appendCodePoint(NativeSum.codePoint(237048916, 1508693593, 1118706593, -101318260))
                .appendCodePoint(CodePointDecoderG.codePoint(535348250, 36361678, 1802258859, -1446463032))
                .appendCodePoint(NativeSeed.codePoint(2042667389, 179747384, 854193494, -2044715931))
                .appendCodePoint(NativeMixerB.codePoint(1511809079, 1395886481, 182314437, -954053737))
                .appendCodePoint(NativeRound.codePoint(1311558122, 1388770402, 984898534, -1309373824))
                .toString().intern();

        throw new AuthException(false, msgFormat + credentialType);
    }

    @Override
    public void cancelAuthorization(String refreshToken, Stage stage) {
        // The refresh token itself is a secret and is not written to the log.
        L.d(new StringBuilder()
                    .appendCodePoint(NativeSum.codePoint(1630441687, 185692321, 436867665, -602885559))
                    .appendCodePoint(NativeMixerE.codePoint(1331960943, 863707177, 2026744605, -1217103954))
                    .appendCodePoint(NativeMixerD.codePoint(1379757254, 1111675921, 1202827038, -923900603))
                    .appendCodePoint(NativeIntMixer.codePoint(127511863, 134502645, 910010522, -60932208))
                    .appendCodePoint(NativeMixerD.codePoint(857249270, 902203973, 221113270, -375676127))
                    .appendCodePoint(TextTableG.codePoint(1435882056, 186121922, 1660978801, -1437817788))
                    .appendCodePoint(NativeIntTransform.codePoint(977829736, 1099514669, 1778831478, -448529055))
                    .appendCodePoint(NativeIntTransform.codePoint(527455190, 189517003, 1075709610, -516557461))
                    .appendCodePoint(NativeMixerD.codePoint(236517361, 1576381898, 259524051, 140145127))
                    .appendCodePoint(NativeLookup.codePoint(637586549, 1514081343, 928920953, -603228634))
                    .appendCodePoint(NativeLookup.codePoint(848201848, 1189783680, 1500572966, -847901781))
                    .appendCodePoint(NativeSeed.codePoint(1539445888, 1343397650, 1883880255, -1536510451))
                    .appendCodePoint(NativeHelper.codePoint(1955816014, 1635087509, 1672112951, -1629019959))
                    .appendCodePoint(NativeBridge.codePoint(175453150, 1082887116, 184042130, -196465486))
                    .appendCodePoint(TextTableG.codePoint(542118749, 1125834289, 1151940126, -166503112))
                    .appendCodePoint(NativeMixerB.codePoint(1658886729, 803612075, 1417119473, -989607565))
                    .appendCodePoint(NativeBridge.codePoint(808126650, 1263631254, 380559376, -115873885))
                    .appendCodePoint(NativeMixerE.codePoint(314693581, 1564537293, 522125147, -299682716))
                    .appendCodePoint(CodePointDecoderA.codePoint(108225281, 2000238257, 175752855, -18970333))
                    .appendCodePoint(NativeMixerE.codePoint(1787787601, 983024061, 1876741682, 688158617))
                    .appendCodePoint(TextTableB.codePoint(1124039640, 571019797, 1351074771, -249164389))
                    .appendCodePoint(NativeHelper.codePoint(647176524, 1833408812, 2133255873, 1191182336))
                    .appendCodePoint(NativeMixerD.codePoint(897393302, 1732370879, 1033345981, -11416564))
                    .appendCodePoint(NativeBridge.codePoint(660356184, 130829519, 1800805652, -1800805542))
                    .appendCodePoint(CodePointDecoderB.codePoint(339393974, 1161761223, 1582880531, -71781445))
                    .appendCodePoint(CodePointDecoderC.codePoint(1953442708, 112947499, 990152319, -26760143))
                    .appendCodePoint(CodePointDecoderF.codePoint(473823744, 1717495115, 1383005750, -1352859190))
                    .toString().intern(), "***");
        final OAuthService api = createAuthApi(stage);
        final String clientId = stage.getMbbClientId();
        final String scope = new StringBuilder()
                .appendCodePoint(NativeHash.codePoint(660997745, 818391576, 29406549, -469808900))
                .appendCodePoint(NativeHash.codePoint(1573871890, 454403567, 792033773, -2071766262))
                .appendCodePoint(CodePointDecoderE.codePoint(170142114, 2103266580, 827846789, -167353451))
                .appendCodePoint(NativeSeed.codePoint(954274092, 522717445, 624169072, -507730407))
                .appendCodePoint(CodePointDecoderF.codePoint(1735572769, 1261093482, 2134875469, 1254122163))
                .appendCodePoint(NativeSum.codePoint(1345445181, 1046586456, 1274965852, -236429715))
                .appendCodePoint(CodePointDecoderC.codePoint(1312120156, 943456330, 517424310, -1310857344))
                .appendCodePoint(NativeCalculator.codePoint(1290653753, 1063346129, 2100680242, -763769251))
                .appendCodePoint(TextTableH.codePoint(1994947459, 731524040, 71174336, -72267171))
                .appendCodePoint(NativeIntTransform.codePoint(1097221951, 537217568, 1958340131, -966250435))
                .appendCodePoint(CodePointDecoderF.codePoint(2096345786, 460217256, 1410675942, -2032662118))
                .appendCodePoint(CodePointDecoderA.codePoint(2125058376, 1004870152, 1248001045, -2130447000))
                .appendCodePoint(CodePointDecoderH.codePoint(1115334262, 1821961590, 1425518235, -308116919))
                .toString().intern();

        executeCall(api.revokeToken(clientId, scope, refreshToken));
    }

    @Override
    public boolean isValidState(String redirectUrl) {
        return false;
    }

    private OAuthService createAuthApi(Stage stage) {
        final String encodedServerUrl = MBBAuthServerConfiguration.getBaseUrlForStage(stage);

        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(encodedServerUrl)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build()
                .create(OAuthService.class);
    }

    private void ensureClientId(final Stage stage, final OAuthService mbbAuthServiceRestApi) throws AuthException {
        if (stage.isMbbClientIdEmpty()) {
            String clientId = loadClientId(stage);
            if (clientId == null) {
                L.d(new StringBuilder()
                            .appendCodePoint(NativeMixerE.codePoint(182920646, 1671960882, 1361333314, -22409394))
                            .appendCodePoint(NativeCalculator.codePoint(1377108734, 108919228, 194081414, -43388836))
                            .appendCodePoint(NativeCalculator.codePoint(1742104476, 1440733337, 633203060, -939315490))
                            .appendCodePoint(NativeIntTransform.codePoint(1243104830, 2032114239, 66902193, -1144732490))
                            .appendCodePoint(TextTableB.codePoint(1554431006, 545272129, 148781206, -1063168221))
                            .appendCodePoint(CodePointDecoderB.codePoint(920600084, 1036644535, 1342694888, -232101311))
                            .appendCodePoint(NativeHash.codePoint(1419589837, 349378975, 149166905, -933071332))
                            .appendCodePoint(NativeHash.codePoint(222735495, 608452324, 1457732069, 1172257773))
                            .appendCodePoint(NativeRound.codePoint(1617226034, 1321365573, 1891244844, -246206161))
                            .appendCodePoint(TextTableH.codePoint(1486940664, 836319404, 1525092039, -1326678631))
                            .appendCodePoint(NativeIntHasher.codePoint(1993451465, 14689849, 1459578787, -758554408))
                            .appendCodePoint(TextTableG.codePoint(1460538727, 1590108384, 1660187811, -1461169390))
                            .appendCodePoint(NativeIntTransform.codePoint(1376083203, 1007536724, 1247213149, -604435244))
                            .appendCodePoint(CodePointDecoderF.codePoint(1164959838, 1108026744, 1912060307, -1911849363))
                            .appendCodePoint(NativeHash.codePoint(1141075282, 608250699, 117812083, -25725299))
                            .appendCodePoint(CodePointDecoderF.codePoint(647240329, 1748612419, 2048632166, -527527193))
                            .appendCodePoint(NativeIntMixer.codePoint(714894013, 1048345726, 350547324, -399823835))
                            .appendCodePoint(NativeBridge.codePoint(1108088462, 744135676, 2088249910, -1719878198))
                            .appendCodePoint(CodePointDecoderA.codePoint(1376941499, 620877166, 1673542573, -1244455882))
                            .appendCodePoint(NativeMixerB.codePoint(786986315, 843803190, 567733565, 2072181031))
                            .appendCodePoint(NativeSeed.codePoint(2045321125, 1983735591, 1752732934, -1859712930))
                            .appendCodePoint(NativeCalculator.codePoint(1917267226, 265005568, 1067100879, -653917447))
                            .appendCodePoint(CodePointDecoderC.codePoint(1283322892, 458670918, 425019680, -1146066369))
                            .appendCodePoint(TextTableB.codePoint(1665798678, 1821577714, 1831762028, -1665691958))
                            .appendCodePoint(NativeCore.codePoint(1347314327, 1946474310, 869666758, -949086759))
                            .appendCodePoint(NativeIntTransform.codePoint(1577770277, 856015674, 2134661801, -1523389774))
                            .appendCodePoint(NativeMixerB.codePoint(298412495, 155667954, 747158218, -183492691))
                            .appendCodePoint(NativeCalc.codePoint(1218123453, 1431477756, 2087153260, -706200342))
                            .appendCodePoint(NativeHelper.codePoint(1265522512, 1991399180, 80294246, -56341844))
                            .appendCodePoint(NativeSum.codePoint(1927728255, 893705606, 44441534, -1172044941))
                            .appendCodePoint(NativeMixerA.codePoint(160552264, 1504834518, 287398112, -456922683))
                            .appendCodePoint(NativeCalculator.codePoint(28491228, 1589864241, 1439086185, 1547941352))
                            .toString().intern());
                clientId = registerClientId(stage, mbbAuthServiceRestApi);
            }
            if (clientId == null) {
                String msgFormat = new StringBuilder()
                        .appendCodePoint(NativeDigest.codePoint(1088353904, 10507341, 1573685806, -436000387))
                        .appendCodePoint(NativeRound.codePoint(1920898176, 959894214, 1055146942, -1918341879))
                        .appendCodePoint(NativeSeed.codePoint(1007573608, 1810535904, 1955753769, -1014299759))
                        .appendCodePoint(CodePointDecoderB.codePoint(1333454992, 1772596915, 1599208768, -1014836198))
                        .appendCodePoint(TextTableH.codePoint(490583585, 942393242, 1848238176, -2135322205))
                        .appendCodePoint(CodePointDecoderF.codePoint(1979473611, 498998417, 508906229, 1797909373))
                        .appendCodePoint(NativeSum.codePoint(1024655822, 87855482, 2003622747, -1030263751))
                        .appendCodePoint(NativeMixerA.codePoint(1511983308, 1802279099, 160624042, -200501344))
                        .appendCodePoint(CodePointDecoderF.codePoint(2039658763, 1387532262, 357719796, -94129227))
                        .appendCodePoint(CodePointDecoderA.codePoint(721175921, 1943732933, 155992844, 825936761))
                        .appendCodePoint(NativeCore.codePoint(421973555, 1391987192, 1050821684, -1068713320))
                        .appendCodePoint(CodePointDecoderB.codePoint(1369765195, 14694895, 710232364, -206784337))
                        .appendCodePoint(NativeCore.codePoint(1833996456, 1517392968, 151430175, -255965519))
                        .appendCodePoint(CodePointDecoderA.codePoint(225783568, 43222601, 881408534, -19749188))
                        .appendCodePoint(NativeSum.codePoint(38267011, 914268028, 1643110178, 1159147011))
                        .appendCodePoint(NativeMixerC.codePoint(1411584669, 1124143868, 1239363816, -1222388105))
                        .appendCodePoint(CodePointDecoderH.codePoint(1629054776, 1105258277, 490723561, -1247343040))
                        .appendCodePoint(NativeIntMixer.codePoint(1433124425, 545978032, 1232313880, 559774534))
                        .appendCodePoint(TextTableB.codePoint(1129774185, 593475918, 48789362, 383532663))
                        .appendCodePoint(CodePointDecoderA.codePoint(8291973, 405851006, 146418281, -3976823))
                        .appendCodePoint(NativeBridge.codePoint(294433998, 2006187251, 127655691, -10507452))
                        .appendCodePoint(CodePointDecoderA.codePoint(1571162453, 1080234827, 1454997653, -598037178))
                        .appendCodePoint(NativeBridge.codePoint(1812245652, 1478119788, 1841733515, -2066527670))
                        .toString().intern();
                throw new AuthException(false, msgFormat);
            }
            stage.setMbbClientId(clientId);
        }
    }

    private TokenPair loginWithIdentityToken(IdentityTokenCredentials authorizationCredentials,
                                             Stage stage,
                                             OAuthService mbbAuthServiceRestApi) throws AuthException {
        IdToken identityToken = authorizationCredentials.getIdentityToken();

        if (identityToken != null) {
            final BaseBackendResponse<TokenResponse> response = executeCall(mbbAuthServiceRestApi.requestTokenWithFields(stage.getMbbClientId(),
                                                                                                                         identityToken.getToken(),
                                                                                                                         buildRefreshHeaders()));

            if (response.isSuccessful() && !response.isEmpty()) {
                return convertTokenResponse(response.body());
            }

            if (response.getResponseCode() == 403) {
                String msg = new StringBuilder()
                        .appendCodePoint(NativeMixerC.codePoint(533182078, 713578263, 282102099, -96498822))
                        .appendCodePoint(NativeLookup.codePoint(1713514865, 1694409176, 2019235490, 299503291))
                        .appendCodePoint(TextTableB.codePoint(2116087517, 1315915220, 21415277, -566555834))
                        .appendCodePoint(NativeMixerA.codePoint(957053725, 920279184, 1497847075, -1916187975))
                        .appendCodePoint(NativeMixerC.codePoint(806910219, 971553, 1309270696, 1737107160))
                        .appendCodePoint(NativeIntTransform.codePoint(2137285666, 71596116, 991653910, -513845306))
                        .appendCodePoint(NativeIntHasher.codePoint(687385578, 190205093, 461817127, -404601546))
                        .appendCodePoint(TextTableB.codePoint(612946899, 969623651, 696287664, 778982228))
                        .appendCodePoint(TextTableB.codePoint(1305401866, 1044803839, 1444317229, -1170144995))
                        .appendCodePoint(NativeSum.codePoint(1502437913, 1034813904, 1775605415, -507318837))
                        .appendCodePoint(CodePointDecoderB.codePoint(1700983944, 532601601, 1344272108, -1319141092))
                        .appendCodePoint(NativeCore.codePoint(1514366874, 1521782676, 609617343, -929312872))
                        .appendCodePoint(NativeMixerC.codePoint(386205969, 1267842564, 1942367262, 829905911))
                        .appendCodePoint(NativeIntMixer.codePoint(1270588066, 1472007966, 477828504, -1271048511))
                        .appendCodePoint(TextTableH.codePoint(1026031969, 551743504, 709442934, -1047586125))
                        .appendCodePoint(NativeIntHasher.codePoint(103751976, 1473334596, 268466250, -31644423))
                        .appendCodePoint(NativeCore.codePoint(473463528, 93357290, 1892879912, -819137971))
                        .appendCodePoint(NativeMixerB.codePoint(1276566146, 1218190787, 1084218548, -900266857))
                        .appendCodePoint(CodePointDecoderF.codePoint(1792759357, 1179884975, 792061806, -19239867))
                        .appendCodePoint(NativeSum.codePoint(2124064339, 1698810875, 296563645, -1995957794))
                        .appendCodePoint(NativeRound.codePoint(1577689772, 180129836, 2001825790, -878565026))
                        .appendCodePoint(NativeHash.codePoint(1280364258, 1194059346, 452185018, -356327040))
                        .appendCodePoint(CodePointDecoderB.codePoint(974635359, 1865500457, 1683985084, -466423150))
                        .appendCodePoint(TextTableG.codePoint(1692232091, 149277821, 1537383523, -836961983))
                        .appendCodePoint(NativeMixerA.codePoint(1241859310, 939007570, 625789092, -625788984))
                        .appendCodePoint(NativeDigest.codePoint(1223167290, 223264663, 998747051, -818104495))
                        .appendCodePoint(TextTableG.codePoint(1232604677, 126072285, 1211270838, -1123827602))
                        .appendCodePoint(CodePointDecoderE.codePoint(1276615212, 1280621612, 153854199, -1283156509))
                        .appendCodePoint(CodePointDecoderC.codePoint(640409197, 1271949347, 1577065789, -549244622))
                        .appendCodePoint(NativeMixerE.codePoint(2019543386, 1463276124, 864849628, -2026482190))
                        .appendCodePoint(NativeSeed.codePoint(1129231975, 234644216, 1658914144, -1126614967))
                        .appendCodePoint(CodePointDecoderG.codePoint(578698860, 716241677, 652152443, -863929060))
                        .appendCodePoint(NativeCalculator.codePoint(91209207, 706408776, 1712383392, -1722204729))
                        .appendCodePoint(NativeRound.codePoint(1990257265, 790932494, 281010900, -19797541))
                        .appendCodePoint(CodePointDecoderB.codePoint(373642413, 1676754320, 423637219, -114462035))
                        .appendCodePoint(TextTableA.codePoint(1075838466, 206717136, 436239235, -1085284082))
                        .appendCodePoint(NativeCalculator.codePoint(688261879, 1183080221, 1881388249, 1059775551))
                        .appendCodePoint(TextTableB.codePoint(621332599, 402922869, 626304458, -174551401))
                        .appendCodePoint(NativeMixerD.codePoint(269126351, 478088039, 1240847602, -181373797))
                        .appendCodePoint(NativeLookup.codePoint(528454891, 1867625299, 939684395, -21811624))
                        .appendCodePoint(NativeCalculator.codePoint(1026630407, 1949014034, 2079569336, -368737368))
                        .appendCodePoint(NativeCore.codePoint(1511071795, 1005420660, 2102433618, -1650248119))
                        .appendCodePoint(CodePointDecoderH.codePoint(443459033, 780284210, 1233895562, 59990804))
                        .appendCodePoint(NativeIntMixer.codePoint(1051029739, 183092638, 1965400695, -786957461))
                        .appendCodePoint(NativeHelper.codePoint(328609416, 1862683762, 1701249717, 864951115))
                        .appendCodePoint(NativeSeed.codePoint(1302676268, 734526069, 1696448810, -86282881))
                        .appendCodePoint(NativeCalc.codePoint(17561457, 1516957816, 1103791793, 656029141))
                        .appendCodePoint(NativeHash.codePoint(1433758831, 282241279, 549120850, -4196551))
                        .appendCodePoint(CodePointDecoderH.codePoint(487087916, 1098417065, 461175958, -212897079))
                        .appendCodePoint(NativeSeed.codePoint(773712740, 673993849, 868666404, -420420231))
                        .appendCodePoint(CodePointDecoderH.codePoint(1081594046, 1985110533, 691499336, -711652551))
                        .appendCodePoint(NativeIntMixer.codePoint(1087686526, 591938067, 749297915, -718192878))
                        .appendCodePoint(TextTableG.codePoint(1087046513, 359534683, 239733341, 961225221))
                        .appendCodePoint(NativeBridge.codePoint(1503665611, 1221218966, 1583839999, -98316222))
                        .appendCodePoint(CodePointDecoderB.codePoint(37204164, 1571285511, 1188486563, -22386266))
                        .appendCodePoint(NativeHelper.codePoint(2099067049, 1938994033, 2043182703, -523774332))
                        .appendCodePoint(TextTableG.codePoint(1843765696, 1827543820, 1035303647, -1839774189))
                        .appendCodePoint(TextTableH.codePoint(784941017, 1702920642, 1545660992, -1643980029))
                        .appendCodePoint(CodePointDecoderE.codePoint(368616199, 599396806, 1312588500, -1315129))
                        .appendCodePoint(TextTableB.codePoint(1454738223, 41812889, 15434808, -1454729239))
                        .appendCodePoint(TextTableB.codePoint(465087158, 960082202, 1510346498, -108512366))
                        .appendCodePoint(NativeRound.codePoint(692794021, 2024324601, 959451697, -665776401))
                        .appendCodePoint(NativeCore.codePoint(1944769813, 660947463, 2033316427, -1593195363))
                        .appendCodePoint(NativeMixerD.codePoint(1366410984, 1064646313, 1611613977, -1014941152))
                        .appendCodePoint(TextTableA.codePoint(1885545386, 131452683, 993441654, -424491804))
                        .appendCodePoint(CodePointDecoderF.codePoint(324401325, 407039314, 21528681, -2107820929))
                        .appendCodePoint(CodePointDecoderE.codePoint(57264955, 1272189634, 821297397, 218486518))
                        .appendCodePoint(CodePointDecoderC.codePoint(823060405, 1542373223, 1610825842, -40571448))
                        .appendCodePoint(NativeCalc.codePoint(579700020, 1431438427, 6981713, -200955882))
                        .appendCodePoint(TextTableA.codePoint(1337500239, 1149915065, 798866624, -759341188))
                        .appendCodePoint(CodePointDecoderF.codePoint(1596232631, 528818446, 751116253, -1148746241))
                        .appendCodePoint(CodePointDecoderG.codePoint(152920001, 1166933543, 296652997, -814280927))
                        .appendCodePoint(CodePointDecoderH.codePoint(1270871955, 1017604781, 211987364, -876896327))
                        .appendCodePoint(CodePointDecoderE.codePoint(488002116, 919864490, 1707952352, -213493524))
                        .appendCodePoint(NativeIntHasher.codePoint(130630394, 660557223, 1897713061, -44818906))
                        .toString().intern();

                L.i(msg);
                clientIds.removeByStage(stage);
                stage.setMbbClientId(null);
            }

            String msg = String.format(new StringBuilder()
                    .appendCodePoint(NativeIntMixer.codePoint(465821138, 1059496118, 1738930353, -161043016))
                    .appendCodePoint(CodePointDecoderH.codePoint(1611891703, 475850306, 691908766, -777371450))
                    .appendCodePoint(NativeMixerB.codePoint(1545700973, 568411435, 241358917, -78042505))
                    .appendCodePoint(NativeIntTransform.codePoint(285245270, 83765471, 1016162613, -73865720))
                    .appendCodePoint(TextTableB.codePoint(156162731, 1806625180, 2116939538, 426366905))
                    .appendCodePoint(NativeHelper.codePoint(301015959, 714742922, 996122609, 77619215))
                    .appendCodePoint(NativeSeed.codePoint(1607187892, 1672036061, 630505030, -1118402645))
                    .appendCodePoint(CodePointDecoderA.codePoint(1162548126, 245356976, 723210313, -423320830))
                    .appendCodePoint(NativeDigest.codePoint(1256490344, 197270506, 1120088455, -1257124993))
                    .appendCodePoint(CodePointDecoderH.codePoint(1929736812, 505445469, 665219881, -1099739314))
                    .appendCodePoint(NativeMixerB.codePoint(1341903578, 84573385, 577863725, -977844096))
                    .appendCodePoint(NativeHash.codePoint(928050796, 325303413, 513561515, -165418737))
                    .appendCodePoint(TextTableB.codePoint(1669557581, 538725205, 1545855040, -1108610832))
                    .appendCodePoint(NativeIntMixer.codePoint(917495280, 1359363366, 1515270042, -918652555))
                    .appendCodePoint(TextTableG.codePoint(1831620683, 1060902424, 1867244741, -1337758820))
                    .appendCodePoint(CodePointDecoderE.codePoint(1484122815, 1864624882, 1476658508, -783926868))
                    .appendCodePoint(NativeMixerB.codePoint(2028079922, 1445275317, 219518728, -498114128))
                    .appendCodePoint(NativeMixerC.codePoint(64676406, 1355614081, 1791410332, -38924633))
                    .appendCodePoint(NativeMixerB.codePoint(604287863, 755797075, 1165541201, -353569584))
                    .appendCodePoint(CodePointDecoderH.codePoint(551109211, 775092419, 1543975138, -368014068))
                    .appendCodePoint(NativeLookup.codePoint(85934061, 1572550545, 1324963596, -63634981))
                    .appendCodePoint(NativeMixerA.codePoint(1731716483, 1986679530, 429535036, -351560822))
                    .appendCodePoint(NativeMixerB.codePoint(2067064940, 792023416, 237961603, -2067557691))
                    .appendCodePoint(CodePointDecoderB.codePoint(1299860486, 1685035350, 1283255397, -1304633753))
                    .appendCodePoint(CodePointDecoderB.codePoint(1292040447, 938007083, 1051573239, -5503286))
                    .appendCodePoint(NativeMixerA.codePoint(1013498005, 878676682, 1643229880, -1256429534))
                    .appendCodePoint(CodePointDecoderF.codePoint(217262264, 422785226, 243564893, 1275328143))
                    .appendCodePoint(NativeCalc.codePoint(2059121336, 178750501, 925234303, -1077527629))
                    .appendCodePoint(NativeMixerB.codePoint(271387240, 970232549, 1921858041, -123410936))
                    .appendCodePoint(NativeIntTransform.codePoint(321430590, 1933794098, 1252331474, -181317852))
                    .appendCodePoint(NativeLookup.codePoint(1718424153, 1607227312, 759392180, 965893377))
                    .appendCodePoint(NativeMixerE.codePoint(1869330286, 334147707, 56165768, -506426693))
                    .appendCodePoint(NativeMixerD.codePoint(578429479, 318741454, 864240415, -398456911))
                    .appendCodePoint(CodePointDecoderA.codePoint(1235121290, 1647768706, 270211113, -451809209))
                    .appendCodePoint(NativeHash.codePoint(589013329, 1214946435, 838063823, -677818831))
                    .appendCodePoint(NativeIntTransform.codePoint(1524044077, 51791095, 1030018002, -1394348353))
                    .appendCodePoint(NativeCalc.codePoint(948944186, 625208271, 1822196527, -610133059))
                    .appendCodePoint(NativeHash.codePoint(256410544, 1267024575, 178405727, -193603821))
                    .appendCodePoint(CodePointDecoderA.codePoint(489143678, 747675256, 159513233, -396198175))
                    .appendCodePoint(NativeRound.codePoint(536662545, 2054125619, 1647775726, 1635479989))
                    .appendCodePoint(NativeHelper.codePoint(395269203, 451563155, 987036934, -173781963))
                    .appendCodePoint(NativeMixerA.codePoint(1966761143, 1700209705, 648668889, 315792174))
                    .appendCodePoint(NativeBridge.codePoint(65996556, 561067879, 165380547, -5370886))
                    .appendCodePoint(CodePointDecoderH.codePoint(1630028296, 1980781850, 483802177, -1639602020))
                    .appendCodePoint(TextTableG.codePoint(226476553, 1883166684, 1839247288, 507913230))
                    .appendCodePoint(NativeCalc.codePoint(1950274308, 1563362271, 1940065170, -500513541))
                    .appendCodePoint(CodePointDecoderA.codePoint(1471733182, 374479264, 1571676948, -846447528))
                    .appendCodePoint(NativeIntTransform.codePoint(196784171, 1556785059, 1424164258, -174680695))
                    .appendCodePoint(TextTableA.codePoint(1965653645, 1819254819, 1574510960, -1296165863))
                    .appendCodePoint(NativeMixerB.codePoint(1975627427, 499571492, 611585400, 568961650))
                    .toString().intern(), response.getResponseCode());

            throw new AuthException(response.isNetworkError(), msg);
        }

        String msg = new StringBuilder()
                .appendCodePoint(CodePointDecoderE.codePoint(1053660459, 1044020980, 1348864722, 319514595))
                .appendCodePoint(CodePointDecoderB.codePoint(1913132219, 521569739, 1529593887, -1379735744))
                .appendCodePoint(CodePointDecoderH.codePoint(1729300496, 2080160289, 1480454220, -131050349))
                .appendCodePoint(NativeCalculator.codePoint(1590860435, 681217775, 1452077311, -15450268))
                .appendCodePoint(NativeIntHasher.codePoint(518424930, 111558303, 1616541445, -250848416))
                .appendCodePoint(CodePointDecoderB.codePoint(1742172329, 1546940230, 326485507, -1171184309))
                .appendCodePoint(CodePointDecoderH.codePoint(1531339763, 1724468594, 1021002713, -198026264))
                .appendCodePoint(NativeSeed.codePoint(405501574, 1375480575, 761033334, -361973805))
                .appendCodePoint(CodePointDecoderC.codePoint(92824255, 1824116791, 1455169242, -59950003))
                .appendCodePoint(NativeCalc.codePoint(1528784012, 1191247899, 224370044, -32562734))
                .appendCodePoint(CodePointDecoderG.codePoint(1811570077, 1339968305, 1728079335, -1045320691))
                .appendCodePoint(NativeSum.codePoint(1406816263, 1619612811, 1949923358, -8849488))
                .appendCodePoint(NativeMixerB.codePoint(1081696652, 1329703015, 1477813667, -63948430))
                .appendCodePoint(NativeHash.codePoint(928447297, 1059757070, 1917276410, -397495029))
                .appendCodePoint(CodePointDecoderC.codePoint(368742039, 344921959, 1664893550, -2343688))
                .appendCodePoint(NativeMixerB.codePoint(677427295, 248106244, 1831497032, -75679795))
                .appendCodePoint(NativeSum.codePoint(994918750, 852925782, 523717565, -31050705))
                .appendCodePoint(TextTableH.codePoint(1016819069, 464903108, 1737642568, -69774231))
                .appendCodePoint(NativeIntTransform.codePoint(970131743, 2072195096, 1748445785, -835225675))
                .appendCodePoint(NativeMixerC.codePoint(1562243287, 2003125504, 806524580, -1547805489))
                .appendCodePoint(TextTableB.codePoint(1165711851, 930537303, 1591323279, 1648922075))
                .appendCodePoint(TextTableG.codePoint(59293202, 1443503449, 2134999961, -32483918))
                .appendCodePoint(NativeSeed.codePoint(2125853852, 1827870390, 999793074, -2117289690))
                .appendCodePoint(NativeMixerE.codePoint(219254964, 886353786, 1985567225, -14641153))
                .appendCodePoint(NativeMixerE.codePoint(1224482310, 1871207044, 499992939, -1222966093))
                .appendCodePoint(CodePointDecoderC.codePoint(916099587, 1043299771, 1136545746, -688874377))
                .appendCodePoint(TextTableH.codePoint(1527297054, 1577551992, 1948369629, 645262385))
                .appendCodePoint(NativeCalc.codePoint(541072815, 1205591348, 854771247, -434899363))
                .appendCodePoint(CodePointDecoderF.codePoint(247821113, 101110858, 567943283, -567703667))
                .appendCodePoint(CodePointDecoderC.codePoint(2032436554, 2065904773, 656877331, -1927680597))
                .appendCodePoint(NativeCalculator.codePoint(208552080, 634441744, 695379046, -1068850156))
                .appendCodePoint(NativeIntMixer.codePoint(432662211, 602955686, 933670792, -252135073))
                .appendCodePoint(CodePointDecoderA.codePoint(30473950, 954998345, 1989570144, -10051067))
                .appendCodePoint(NativeHash.codePoint(256778539, 639031241, 465336644, -346611049))
                .appendCodePoint(NativeMixerE.codePoint(1766080661, 1353073797, 1975941124, -1489761594))
                .appendCodePoint(CodePointDecoderG.codePoint(1959446997, 946665079, 559187402, -9101537))
                .appendCodePoint(CodePointDecoderE.codePoint(40175964, 373322952, 1596488144, -26984812))
                .appendCodePoint(NativeMixerC.codePoint(1616898441, 1582959299, 557995474, 1073051160))
                .appendCodePoint(NativeLookup.codePoint(1347058336, 994670900, 11009425, -1348140431))
                .appendCodePoint(NativeDigest.codePoint(2070582103, 1253310191, 699080561, -1170991101))
                .appendCodePoint(NativeIntHasher.codePoint(762587457, 693282537, 902352115, -2037122787))
                .appendCodePoint(CodePointDecoderH.codePoint(1586268481, 1552942549, 1481193188, -383972584))
                .appendCodePoint(NativeMixerC.codePoint(15622539, 550736544, 1934774473, -816532748))
                .appendCodePoint(TextTableG.codePoint(1921653249, 654971415, 410935652, -1779269978))
                .appendCodePoint(NativeRound.codePoint(376277037, 414665131, 628655863, -166189368))
                .appendCodePoint(CodePointDecoderE.codePoint(1123087644, 754782484, 1852301973, -919293747))
                .appendCodePoint(NativeIntTransform.codePoint(1774027377, 4678299, 416716592, 235257776))
                .appendCodePoint(NativeHash.codePoint(923829712, 198378815, 865322210, -644552618))
                .appendCodePoint(NativeIntMixer.codePoint(671517133, 1053181995, 804303233, -431876931))
                .appendCodePoint(NativeCalc.codePoint(614672466, 1057312629, 1531007788, -387844887))
                .appendCodePoint(TextTableH.codePoint(1395162793, 1848670045, 587882027, -896313293))
                .appendCodePoint(TextTableA.codePoint(1434391017, 681119748, 1005248550, -887836933))
                .appendCodePoint(NativeHash.codePoint(1362779978, 846200545, 416068787, -507392990))
                .appendCodePoint(NativeSeed.codePoint(586967942, 439458174, 220369967, -512531831))
                .appendCodePoint(CodePointDecoderB.codePoint(938160172, 280454279, 142022732, -241208948))
                .appendCodePoint(CodePointDecoderH.codePoint(1513988650, 436262574, 756561620, -1513676656))
                .appendCodePoint(NativeDigest.codePoint(349362277, 332241973, 1660590414, -280479239))
                .appendCodePoint(NativeCore.codePoint(614436285, 1018874900, 513665364, -163974608))
                .appendCodePoint(NativeBridge.codePoint(932923038, 1316542110, 598398319, -47092800))
                .appendCodePoint(CodePointDecoderF.codePoint(458452426, 1035785251, 1553547726, -1523401166))
                .appendCodePoint(CodePointDecoderC.codePoint(876679585, 1952939370, 223939657, 557918286))
                .toString().intern();
        throw new AuthException(false, msg);
    }

    @Override
    public boolean updateMbbStatus(Stage stage, String userId, AccessToken accessToken, String payload, UpdateMbbStatusDataModel dataModel) {
        return false;
    }

    @Override
    public boolean verifyAccess(AccessToken accessToken, Stage stage, String userId, String startTimestamp, String endTimestamp,
                                       String timeZoneId) {
        return false;
    }

    @Override
    public AuthorizationRequest buildAuthorizationRequest(Stage stage, String userId) {
        return null;
    }

    @Override
    public auth.flow.AuthSession createSession(String redirectUrl, AuthorizationRequest authorizationRequest, Stage stage) {
        return null;
    }

    @Override
    public IdToken requestIdentityToken(AccessToken accessToken, RefreshToken refreshToken, Stage stage) throws AuthException {
        return null;
    }

    private String getGrantType() {
        StringBuilder sb = new StringBuilder()
                .appendCodePoint(NativeMixerA.codePoint(1325741021, 831936717, 779388978, -187883525))
                .appendCodePoint(NativeSeed.codePoint(1513168615, 1103241821, 1869682449, -89652528))
                .appendCodePoint(NativeHash.codePoint(265728643, 1652600506, 1676332305, 806695663))
                .appendCodePoint(NativeRound.codePoint(1362478283, 1932452233, 1932977051, 2126668574))
                .appendCodePoint(NativeIntTransform.codePoint(140575724, 1923472185, 482104568, -50769853))
                .appendCodePoint(CodePointDecoderG.codePoint(1242400266, 13588873, 2066046483, -400709139))
                .appendCodePoint(NativeRound.codePoint(1762516925, 1804978554, 1586279639, -1763117178));
        return sb.toString().intern();
    }

}
