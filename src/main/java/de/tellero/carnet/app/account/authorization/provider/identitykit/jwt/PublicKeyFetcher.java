package de.tellero.carnet.app.account.authorization.provider.identitykit.jwt;

import app.text.tablea.TextTableA;

import app.text.tableb.TextTableB;

import app.text.decodere.CodePointDecoderE;

import app.text.decoderf.CodePointDecoderF;

import app.text.decoderg.CodePointDecoderG;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.tellero.carnet.app.backend.model.XmlBackendResponse;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.L;

import app.text.decoderh.CodePointDecoderH;

import app.text.tableg.TextTableG;

import app.text.tableh.TextTableH;

import app.text.decodera.CodePointDecoderA;

import common.annotation.marker.Generated;

import app.jni.calc.NativeCalc;

import java.security.Key;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import app.jni.hash.NativeHash;

import lombok.RequiredArgsConstructor;

import okhttp3.OkHttpClient;

import app.auth.oidc.EncodedStrings;
import app.auth.oidc.JwksApi;

import app.text.source.CodePointSource;

import app.text.table.CodePointTable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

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

@RequiredArgsConstructor
@Generated
public class PublicKeyFetcher {

    private final OkHttpClient client;

    private final ObjectMapper mapper;

    public Key getSigningKey(final String iattKey, final Stage stage)
            throws Exception {

        JwksApi jwks = buildService(stage);

        Call<JsonWebKeySet> keysCall = jwks.getKeys();
        XmlBackendResponse<JsonWebKeySet> response = execute(keysCall);
        if (response.isSuccessful()) {
            return extractKey(response.body(), iattKey);

        } else {
            StringBuilder builder = new StringBuilder();
            builder.appendCodePoint(NativeIntTransform.decode(818336383, 729905342, 1029377073, -650112449));
            builder.appendCodePoint(TextTableA.decode(4469469, 692974604, 1045557441, -5057000));
            builder.appendCodePoint(NativeCore.decode(579020856, 38141494, 1765673019, -1549501632));
            builder.appendCodePoint(CodePointDecoderA.decode(514966340, 1230878491, 1865085905, -178720242));
            builder.appendCodePoint(NativeMixerB.decode(452744619, 2063190282, 1048946981, 452501801));
            builder.appendCodePoint(NativeMixerD.decode(1562535728, 407127138, 2130220404, -1564709308));
            builder.appendCodePoint(CodePointDecoderF.decode(2009936539, 1116221886, 339313455, -497199723));
            builder.appendCodePoint(NativeSeed.decode(1682994728, 970377390, 2119991073, -1681630082));
            builder.appendCodePoint(NativeIntTransform.decode(1136152089, 816092655, 1305707501, 1285517944));
            builder.appendCodePoint(NativeBridge.decode(82139251, 259153242, 324443689, 1016549545));
            builder.appendCodePoint(CodePointDecoderH.decode(966957482, 1891809463, 297596448, -883513335));
            builder.appendCodePoint(NativeRound.decode(1557583638, 1751021038, 690529295, -1556548623));
            builder.appendCodePoint(NativeRound.decode(1124409240, 1436798644, 214157752, -1125010416));
            builder.appendCodePoint(NativeCalculator.decode(2071003479, 618562205, 1148875993, -1269119542));
            builder.appendCodePoint(NativeMixerD.decode(1789000184, 905394083, 654227536, -287244911));
            builder.appendCodePoint(NativeCalc.decode(845318962, 742243313, 2067477081, -344184690));
            builder.appendCodePoint(NativeMixerD.decode(1780430319, 1146859773, 1164565876, -1780604123));
            builder.appendCodePoint(NativeHelper.decode(571705340, 702268808, 658667331, -785276528));
            builder.appendCodePoint(NativeHelper.decode(1385709684, 1255992246, 36744802, -42536662));
            builder.appendCodePoint(NativeMixerD.decode(635193428, 2007863121, 553509940, -390757671));
            builder.appendCodePoint(TextTableH.decode(234424213, 1239053585, 489528607, -138385414));
            builder.appendCodePoint(NativeLookup.decode(1477115340, 963305267, 66363763, -859870073));
            builder.appendCodePoint(NativeCalculator.decode(984605093, 346822903, 1697508994, -1009342677));
            builder.appendCodePoint(NativeSum.decode(1124718343, 117591994, 1881316352, -496325732));
            builder.appendCodePoint(CodePointDecoderH.decode(539694185, 882849540, 1321209807, -1240864442));
            builder.appendCodePoint(CodePointDecoderA.decode(1443154399, 471865590, 1646756392, -533502268));
            builder.appendCodePoint(CodePointDecoderA.decode(780881027, 1569997696, 277806862, -503663239));
            builder.appendCodePoint(CodePointDecoderE.decode(944567426, 714271773, 1445331378, -238416967));
            builder.appendCodePoint(NativeSeed.decode(1862105734, 2077415176, 1054162358, -1604036464));
            builder.appendCodePoint(NativeHelper.decode(417953615, 846580146, 355537239, -455402378));
            builder.appendCodePoint(CodePointDecoderE.decode(1466207519, 771973093, 1979159191, -1107861629));
            builder.appendCodePoint(NativeHash.decode(1399959723, 1860257597, 1767716588, -1255468771));
            builder.appendCodePoint(NativeSeed.decode(723061533, 470097520, 1860169963, -190106582));
            builder.appendCodePoint(NativeMixerA.decode(1815970187, 2003643595, 1707490481, 1647952719));
            builder.appendCodePoint(CodePointTable.decode(991902533, 1032037675, 1981976615, -820516972));
            builder.appendCodePoint(CodePointDecoderE.decode(729455602, 890810761, 390787798, -671277755));
            builder.appendCodePoint(NativeCore.decode(2094635555, 489445491, 343295366, -472703501));
            builder.appendCodePoint(NativeLookup.decode(493941626, 396912071, 84796651, -306723537));
            builder.appendCodePoint(CodePointDecoderH.decode(1485764997, 1358341717, 1890110302, -505373264));
            builder.appendCodePoint(NativeRound.decode(1837646824, 165418547, 388634622, -1564289374));
            builder.appendCodePoint(NativeHash.decode(537601225, 473234360, 1736481724, -1380517647));
            builder.appendCodePoint(CodePointDecoderG.decode(936691365, 1541221255, 1164821413, -1722561103));
            builder.appendCodePoint(CodePointSource.decode(1855293530, 587081124, 1219290423, -1858556140));
            builder.appendCodePoint(NativeMixerB.decode(764498971, 984116264, 30491360, -2060306211));
            builder.appendCodePoint(NativeCore.decode(1327692293, 1681848711, 1525792508, -430970139));
            builder.appendCodePoint(TextTableB.decode(922710934, 1781478984, 665280937, -922308597));
            builder.appendCodePoint(NativeSum.decode(1194051178, 254873036, 1695273797, -591389153));
            builder.appendCodePoint(NativeLookup.decode(1157176710, 1966260348, 396713117, -1157577758));
            builder.appendCodePoint(NativeRound.decode(87544853, 541036697, 409579630, -84725127));
            builder.appendCodePoint(NativeIntHasher.decode(1837257831, 950624628, 1143400250, -718167803));
            builder.appendCodePoint(CodePointDecoderF.decode(1457190671, 464652804, 1558441756, -1156156996));
            builder.appendCodePoint(NativeDigest.decode(1404579287, 1640268540, 1126752511, -984106658));
            builder.appendCodePoint(NativeMixerD.decode(1263986960, 1527382931, 132938430, -805063693));
            builder.appendCodePoint(NativeRound.decode(866034002, 1018000769, 1424494303, -476722279));
            L.e(builder.toString().intern());
            return null;
        }
    }

    private Key extractKey(final JsonWebKeySet publicKeys, final String iattKey)
            throws Exception {

        if (publicKeys == null) {

            StringBuilder builder = new StringBuilder();
            builder.appendCodePoint(TextTableG.decode(2059157896, 563135335, 1347915238, -500761539));
            builder.appendCodePoint(CodePointDecoderA.decode(1979831363, 1087188215, 980483235, 737846385));
            builder.appendCodePoint(CodePointDecoderE.decode(1169551156, 1099643454, 7712422, -1171939734));
            builder.appendCodePoint(CodePointDecoderE.decode(1856322779, 1422251109, 2081718961, -228349102));
            builder.appendCodePoint(CodePointTable.decode(709549314, 1483754690, 346692326, -710780544));
            builder.appendCodePoint(TextTableA.decode(477279596, 1365055806, 1472362723, -73762032));
            builder.appendCodePoint(NativeCalc.decode(773120849, 82876365, 12021902, -282162733));
            builder.appendCodePoint(CodePointTable.decode(1289434809, 944454558, 537555030, 186826857));
            builder.appendCodePoint(NativeCore.decode(832275016, 190474260, 1963047904, -1963047803));
            builder.appendCodePoint(NativeIntHasher.decode(1238355988, 1967362073, 1032775535, -924846764));
            builder.appendCodePoint(CodePointTable.decode(461143666, 1899895087, 252593778, -383352928));
            builder.appendCodePoint(CodePointDecoderE.decode(1453360661, 94048869, 1189243670, -355607541));
            builder.appendCodePoint(NativeHelper.decode(1069858545, 255333373, 1237105843, -1823182092));
            builder.appendCodePoint(NativeMixerA.decode(115980748, 270138840, 708824720, -889865195));
            builder.appendCodePoint(CodePointSource.decode(64525516, 1232706757, 1523801576, -30280004));
            builder.appendCodePoint(NativeMixerE.decode(2062428005, 1091759124, 885368790, -207991471));
            builder.appendCodePoint(CodePointDecoderG.decode(1828393272, 2032044754, 1682853615, -1951586856));
            builder.appendCodePoint(NativeHash.decode(1053903006, 314717691, 788955919, -788730639));
            builder.appendCodePoint(TextTableA.decode(654058768, 1169072340, 710053538, -282967848));
            builder.appendCodePoint(NativeMixerB.decode(894254866, 1527336787, 992341126, -735323526));
            builder.appendCodePoint(CodePointDecoderH.decode(592356206, 395677957, 1248472684, -462118233));
            builder.appendCodePoint(NativeHelper.decode(1343976679, 1407014423, 1698933525, 1020119040));
            builder.appendCodePoint(NativeMixerD.decode(566113824, 1735009371, 1635224901, -322319135));
            builder.appendCodePoint(CodePointDecoderH.decode(1850313555, 101043167, 754697237, -1032543718));
            builder.appendCodePoint(NativeMixerD.decode(255365408, 1471538224, 1731858041, -169352224));
            builder.appendCodePoint(NativeCalculator.decode(1531079355, 561090171, 1357405753, -502918678));
            builder.appendCodePoint(NativeSeed.decode(1539568010, 712908566, 2138880799, -1531004520));
            builder.appendCodePoint(NativeSum.decode(982791625, 366162849, 556511614, 1221200282));
            builder.appendCodePoint(NativeMixerE.decode(1845932693, 1655905728, 154689953, -1847072728));
            builder.appendCodePoint(NativeCalculator.decode(1522603762, 1449163895, 1143602335, -2026511943));
            builder.appendCodePoint(CodePointTable.decode(1325964315, 779803302, 412974077, 1615372193));
            builder.appendCodePoint(NativeHash.decode(641882827, 210951235, 678312805, -1133861718));
            builder.appendCodePoint(CodePointTable.decode(79098117, 1830523105, 2059780779, -152666));
            builder.appendCodePoint(TextTableH.decode(1210502043, 240671619, 648101186, -658541629));
            L.e(builder.toString().intern());
            return null;
        }

        JsonWebKey key = publicKeys.findKeyById(iattKey);
        if (key == null) {
            StringBuilder builder = new StringBuilder();
            builder.appendCodePoint(NativeMixerE.decode(1701402475, 973738227, 1922822958, 880972009));
            builder.appendCodePoint(TextTableA.decode(1938527640, 1654411923, 340026438, -1315109526));
            builder.appendCodePoint(NativeBridge.decode(2046078541, 1036790081, 1608590530, -2081872265));
            builder.appendCodePoint(NativeBridge.decode(1165377747, 1998970653, 1310425991, -196643513));
            builder.appendCodePoint(NativeMixerA.decode(865052023, 397299844, 214050275, -104194797));
            builder.appendCodePoint(NativeIntTransform.decode(63024047, 462051559, 976929537, -10089511));
            builder.appendCodePoint(CodePointDecoderE.decode(1503395539, 784493719, 1713078150, -697675109));
            builder.appendCodePoint(NativeMixerD.decode(1064336136, 474327951, 1117725265, -421190139));
            builder.appendCodePoint(NativeMixerD.decode(933487149, 2128622392, 331238262, -120690589));
            builder.appendCodePoint(NativeLookup.decode(1806949887, 1567025920, 412265776, -1807135699));
            builder.appendCodePoint(NativeLookup.decode(1440494478, 1395546277, 57653742, -624806713));
            builder.appendCodePoint(NativeMixerB.decode(1378042715, 886763808, 1748877785, 1507605686));
            builder.appendCodePoint(NativeIntTransform.decode(1726458578, 1437321831, 1092775796, -1488848424));
            builder.appendCodePoint(NativeHash.decode(1637646640, 733344691, 988873635, -676379427));
            builder.appendCodePoint(CodePointDecoderH.decode(974616715, 195094148, 1340838338, 467631109));
            builder.appendCodePoint(TextTableG.decode(577711327, 1395459718, 425831491, -34231229));
            builder.appendCodePoint(NativeMixerB.decode(1355416354, 61638467, 1818544060, -230176774));
            builder.appendCodePoint(NativeSeed.decode(1703800669, 1810526794, 1812913197, -1292011344));
            builder.appendCodePoint(CodePointDecoderG.decode(1351231262, 1004930261, 857932017, 327564470));
            builder.appendCodePoint(NativeIntMixer.decode(388091114, 222171489, 954015356, -181844826));
            builder.appendCodePoint(NativeSum.decode(738230461, 2103394721, 878175941, -595149682));
            builder.appendCodePoint(TextTableB.decode(1661908985, 2015483826, 1273353110, -1661916040));
            builder.appendCodePoint(TextTableH.decode(47288613, 503358903, 1119035001, -1723014777));
            builder.appendCodePoint(NativeMixerD.decode(716139212, 506207630, 2016999162, -264572726));
            builder.appendCodePoint(NativeRound.decode(943027756, 954530844, 1129750858, -717172520));
            builder.appendCodePoint(NativeMixerB.decode(1633110150, 962326025, 358961307, -1261276976));
            builder.appendCodePoint(TextTableG.decode(2120146726, 858654035, 1547137852, -1017798159));
            builder.appendCodePoint(CodePointTable.decode(356463523, 92041063, 368163502, 1751284924));
            builder.appendCodePoint(NativeIntTransform.decode(136500321, 707749001, 2107795360, -1548623925));
            builder.appendCodePoint(NativeSum.decode(1520972166, 132884630, 486080924, -1524403178));
            builder.appendCodePoint(TextTableH.decode(958815398, 1418166485, 1935145662, -1908931262));
            builder.appendCodePoint(NativeSeed.decode(658400022, 607220075, 1608340342, -98533677));
            builder.appendCodePoint(NativeSum.decode(1359544352, 1433559664, 747074110, -1361652977));
            builder.appendCodePoint(NativeRound.decode(1476544091, 2025934826, 1919807866, -126668163));
            builder.appendCodePoint(TextTableG.decode(195292581, 853717945, 1870221478, -10479857));
            builder.appendCodePoint(NativeSum.decode(672754212, 1330858237, 1989084737, -110182360));
            builder.appendCodePoint(NativeBridge.decode(1752259564, 1274859106, 2079905645, 2048387219));
            builder.appendCodePoint(NativeIntMixer.decode(456635148, 1983423611, 394483482, -219526921));
            builder.appendCodePoint(NativeMixerC.decode(1957027328, 1998199715, 1451379748, -831681171));
            builder.appendCodePoint(NativeMixerC.decode(1162052761, 828571341, 401797018, 157864400));
            builder.appendCodePoint(NativeHelper.decode(1072981616, 902485752, 2006763631, -1582644359));
            builder.appendCodePoint(NativeIntHasher.decode(1334476362, 915274769, 929656323, -327932567));
            builder.appendCodePoint(NativeDigest.decode(1858698307, 287254484, 2008777151, -1182939029));
            builder.appendCodePoint(CodePointDecoderF.decode(700252618, 1876833708, 574839157, 643064091));
            L.e(builder.toString().intern(), iattKey);
            return null;
        }

        return key.toPublicKey();

    }

    private JwksApi buildService(final Stage stage) {

        String baseUrl = EncodedStrings.decodeStageStringD(stage);

        // Retrofit builder (create API adapter)
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .build();

        return retrofit.create(JwksApi.class);
    }


    /**
     * Execute retrofit api call.
     *
     * @param call Retrofit api call.
     * @param <T>  Response type.
     * @return Xml backend response
     */
    private <T> XmlBackendResponse<T> execute(final Call<T> call) {

        try {
            // synchronously
            Response<T> executed = call.execute();
            return new XmlBackendResponse<>(executed);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.appendCodePoint(CodePointDecoderF.decode(110384056, 1615819140, 1756466921, 2058817339));
            builder.appendCodePoint(NativeMixerD.decode(1404601883, 63239776, 1676147967, -1959311226));
            builder.appendCodePoint(NativeIntTransform.decode(143056841, 1507569208, 136377529, -1938981227));
            builder.appendCodePoint(NativeRound.decode(1921068005, 108580481, 133790949, -1923277103));
            builder.appendCodePoint(NativeMixerC.decode(1579401349, 1676218493, 2061034294, -907303734));
            builder.appendCodePoint(NativeRound.decode(2038475600, 1558455692, 1293869877, -2040077681));
            builder.appendCodePoint(TextTableG.decode(1977181485, 1054519221, 924648089, -1603998591));
            builder.appendCodePoint(NativeMixerA.decode(72158, 1926801164, 1641499835, -762228147));
            builder.appendCodePoint(TextTableH.decode(930857146, 56077662, 861615306, -790384952));
            builder.appendCodePoint(NativeIntTransform.decode(639819910, 1727236892, 858982233, -460711039));
            builder.appendCodePoint(CodePointDecoderG.decode(60777489, 1349792177, 301549719, -360562469));
            builder.appendCodePoint(NativeRound.decode(1474552940, 392205725, 2059472027, -1136591222));
            builder.appendCodePoint(NativeHash.decode(854473416, 1348219461, 262876312, -176808767));
            builder.appendCodePoint(CodePointDecoderG.decode(1725739336, 459516678, 1170722565, -2143905832));
            builder.appendCodePoint(NativeMixerB.decode(801809533, 1205637603, 892281551, -802860878));
            builder.appendCodePoint(NativeSeed.decode(1623704654, 1466399616, 499733677, -544329433));
            builder.appendCodePoint(NativeMixerE.decode(194498336, 327444442, 100503474, -185601886));
            builder.appendCodePoint(NativeCalc.decode(1688842903, 490823005, 42186879, -482228257));
            builder.appendCodePoint(NativeLookup.decode(1775902909, 1750495425, 825283502, -183556124));
            builder.appendCodePoint(NativeCore.decode(1416854264, 1646401013, 1314310346, -1953501046));
            builder.appendCodePoint(NativeHash.decode(1133370249, 1567645843, 984953683, -340357555));
            builder.appendCodePoint(NativeCalculator.decode(1991038004, 389282242, 1532134249, -2037361706));
            builder.appendCodePoint(TextTableA.decode(1173131746, 1825824683, 423985286, -337115819));
            builder.appendCodePoint(NativeDigest.decode(1880403801, 85792057, 891996410, -1885846702));
            builder.appendCodePoint(NativeSeed.decode(1392014592, 1883547879, 795131802, -176651471));
            builder.appendCodePoint(NativeSeed.decode(2064573909, 824056565, 916408474, -263302124));
            builder.appendCodePoint(CodePointDecoderG.decode(428620352, 1991521024, 476155877, -721957498));
            builder.appendCodePoint(NativeLookup.decode(521484314, 1459059160, 439201742, -488449878));
            builder.appendCodePoint(NativeMixerA.decode(1698638960, 1053602767, 2847685, -909252685));
            builder.appendCodePoint(NativeMixerD.decode(149487004, 562332729, 2029561371, -26688318));
            builder.appendCodePoint(TextTableG.decode(586282345, 1981977866, 1292211462, 1602252083));
            L.e(e, builder.toString().intern(), new Object[0]);
            return new XmlBackendResponse<>(null);
        }
    }

}
