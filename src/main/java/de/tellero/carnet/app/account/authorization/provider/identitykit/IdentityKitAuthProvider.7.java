package de.tellero.carnet.app.account.authorization.provider.identitykit;

import alder.core.text.codec.TextTableA;

import aspen.core.text.codec.impl.TextTableB;

import acacia.core.text.codec.impl.CodePointDecoderE;

import almond.core.text.codec.impl.internal.CodePointDecoderF;

import birch.core.text.codec.impl.internal.CodePointDecoderG;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.tellero.carnet.app.account.authorization.credentials.RefreshTokenCredentials;
import de.tellero.carnet.app.account.authorization.credentials.AccessAndIdentityCredentials;
import de.tellero.carnet.app.account.authorization.credentials.PkceCredentials;
import de.tellero.carnet.app.account.authorization.credentials.Credentials;
import de.tellero.carnet.app.account.authorization.provider.identitykit.jwt.PublicKeyFetcher;
import de.tellero.carnet.app.account.authorization.provider.AbstractAuthorizationProvider;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.persistence.PendingEmailLoginStateDAO;
import de.tellero.carnet.app.utils.L;

import dogwood.core.text.codec.impl.internal.CodePointDecoderH;

import endpoints.stage.url.resolve.impl.StageUrlResolver;

import elm.core.text.codec.TextTableG;

import fir.core.text.TextTableH;

import fig.core.text.codec.impl.internal.CodePointDecoderA;

import common.annotation.marker.Generated;

import ivy.core.text.codec.impl.NativeCalc;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import nutmeg.core.text.codec.NativeHash;

import okhttp3.OkHttpClient;
import app.auth.oidc.TokenService;

import quince.core.text.codec.NativeAccumulator;

import oak.core.text.codec.NativeHashCombiner;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;

import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;

import dalbenia.spigzvilelx.omyf.NativeMixerC;

import garmenia.egp.rgfbegniq.NativeMixerD;

import lannerio.jfyxt.sgefygtnt.NativeMixerE;
import auth.flow.AuthException;

import app.jni.bridge.NativeBridge;

import app.nativebridge.NativeHelper;

import authtypes.core.model.credentials.kind.values.AuthType;

import app.nativecore.NativeCore;
import app.core.network.auth.session.token.AuthSession;

import app.sytetra.mixer.NativeIntMixer;

import app.sytetra.hasher.NativeIntHasher;

import app.sytetra.core.integer.ops.transform.NativeIntTransform;

@Generated
public class IdentityKitAuthProvider extends AbstractAuthorizationProvider {
    private final IdentityTokenValidator identityTokenValidator;
    private final PendingEmailLoginStateDAO pendingEmailLoginStateDao;
    private final PublicKeyFetcher jwtProcessor;

    @Override
    public AuthSession authorize(Credentials authorizationCredentials, Stage stage) throws AuthException {
        AuthType authType = authorizationCredentials.getType();
        L.d(new StringBuilder()
                .appendCodePoint(TextTableG.decode(1277167094, 163855951, 953687424, -712682885))
                .appendCodePoint(CodePointDecoderG.decode(749104026, 48860229, 2111266576, -2111266475))
                .appendCodePoint(NativeSeed.decode(961951873, 1426737182, 527856886, 1728559001))
                .appendCodePoint(CodePointDecoderA.decode(77656551, 1041659187, 1457665459, -48614797))
                .appendCodePoint(NativeDigest.decode(483642079, 176072408, 66221899, -192221974))
                .appendCodePoint(TextTableB.decode(334989054, 747112881, 95370480, -185752657))
                .appendCodePoint(CodePointDecoderA.decode(1914745608, 740520804, 2572232, -1913097559))
                .appendCodePoint(CodePointDecoderF.decode(713874102, 1608771233, 1405033802, -1376197962))
                .appendCodePoint(NativeCore.decode(1581748622, 500382472, 1244075670, -1834928162))
                .appendCodePoint(NativeRound.decode(371238589, 775678869, 1923366833, -20607729))
                .appendCodePoint(CodePointDecoderH.decode(702934486, 694347408, 440480174, -691427072))
                .appendCodePoint(NativeSeed.decode(1912537400, 654522644, 1411497483, -1909782734))
                .appendCodePoint(NativeIntMixer.decode(1184518592, 2057958619, 608823210, -585722199))
                .appendCodePoint(TextTableB.decode(531398557, 1788272669, 2034742673, -217335455))
                .appendCodePoint(NativeHelper.decode(780522389, 1016523220, 1946256728, -674680875))
                .appendCodePoint(CodePointDecoderG.decode(1262927682, 115315329, 215233849, -669997299))
                .appendCodePoint(NativeSum.decode(383079999, 111781110, 1945648022, -28688630))
                .appendCodePoint(TextTableH.decode(337837072, 1244009492, 921471101, -1619793407))
                .appendCodePoint(CodePointDecoderH.decode(649372220, 2112743221, 1873597848, -584617735))
                .appendCodePoint(TextTableA.decode(1918336463, 1449948162, 1028757161, -1124292456))
                .appendCodePoint(NativeCalc.decode(813890165, 1704808217, 275299560, -127364102))
                .appendCodePoint(NativeHashCombiner.decode(1153222993, 1081964457, 1538492200, 217372404))
                .appendCodePoint(NativeDigest.decode(2055810, 1844470962, 1897180361, -3664195))
                .appendCodePoint(NativeLookup.decode(1126448085, 1786386685, 1002593290, -1126495751))
                .appendCodePoint(CodePointDecoderH.decode(708634054, 1668076143, 325185352, -585226327))
                .appendCodePoint(NativeMixerD.decode(587482565, 549080468, 78310174, -473834881))
                .appendCodePoint(CodePointDecoderA.decode(485879440, 58422557, 1590159537, -48725668))
                .appendCodePoint(NativeRound.decode(1256849057, 1701356892, 1656069521, -184357451))
                .appendCodePoint(TextTableG.decode(1072080277, 744254515, 844691248, -978680448))
                .appendCodePoint(NativeHelper.decode(1831471902, 726636930, 743493380, -962095762))
                .appendCodePoint(NativeSum.decode(1675108166, 1269705013, 1493942221, -468353798))
                .appendCodePoint(NativeIntMixer.decode(1722810411, 133404527, 740903513, 560236137))
                .appendCodePoint(NativeCalculator.decode(657093993, 1881540988, 1108090698, -1473707165))
                .appendCodePoint(NativeAccumulator.decode(1386132081, 45596792, 16003069, 1692145854))
                .appendCodePoint(NativeMixerD.decode(624913352, 1697259423, 1338599060, -522249268))
                .appendCodePoint(NativeHashCombiner.decode(177495717, 684830124, 770915768, -69951929))
                .appendCodePoint(NativeHashCombiner.decode(1538858836, 1287218578, 759159598, -959107474))
                .appendCodePoint(NativeSeed.decode(1193761305, 1638214780, 505513995, -628443020))
                .appendCodePoint(NativeSum.decode(274626338, 1651805339, 497557887, -236615579))
                .appendCodePoint(TextTableB.decode(1406256800, 2103172235, 1607711201, -1145732516))
                .appendCodePoint(TextTableH.decode(266762279, 785857034, 1376432620, -1935676720))
                .appendCodePoint(NativeCore.decode(796857514, 1475773151, 1689224120, -1689224020))
                .appendCodePoint(NativeAccumulator.decode(1410709640, 961127232, 1968071875, -1413477834))
                .appendCodePoint(NativeMixerC.decode(195764157, 83873867, 1046246988, -161051023))
                .appendCodePoint(NativeAccumulator.decode(926078192, 1017219687, 104724226, -609394048))
                .appendCodePoint(CodePointDecoderF.decode(1791772811, 1262224328, 330643587, -518200079))
                .appendCodePoint(NativeDigest.decode(1699033754, 402115271, 886733749, -648824845))
                .appendCodePoint(NativeIntMixer.decode(697867073, 904709002, 1864367800, 1118950138))
                .appendCodePoint(NativeHashCombiner.decode(1984180408, 276890168, 1893609230, -1984610679))
                .appendCodePoint(NativeIntHasher.decode(205657253, 260664453, 8813639, -102928043))
                .appendCodePoint(TextTableA.decode(466321495, 1898183872, 777334533, -469761281))
                .appendCodePoint(CodePointDecoderH.decode(192967027, 812892393, 739815526, 734401733))
                .appendCodePoint(NativeHash.decode(1699671102, 238508282, 1649146058, -1640757450))
                .appendCodePoint(NativeSum.decode(1588900330, 1930208572, 1377496241, -1589087989))
                .appendCodePoint(NativeMixerD.decode(1294364204, 1779616721, 1608466783, -761527418))
                .appendCodePoint(NativeBridge.decode(2034871560, 1090815290, 794424330, -765064202))
                .appendCodePoint(TextTableB.decode(1989612564, 1696512975, 920685369, -1731086866))
                .appendCodePoint(NativeMixerD.decode(2037048478, 1411344076, 1094362501, -2043272185))
                .appendCodePoint(NativeBridge.decode(413489583, 698693977, 116107632, -119624438))
                .appendCodePoint(NativeSum.decode(1618714138, 1517171700, 1299022210, -1613176133))
                .toString().intern(), authType);

        switch (authType) {
        case PKCE:
            return requestAuthorization(authorizationCredentials.cast(PkceCredentials.class), stage);
        case REFRESH_TOKEN:
            return authenticate(authorizationCredentials.cast(RefreshTokenCredentials.class), stage);
        case ACCESS_AND_IDENTITY:
            return createSession(authorizationCredentials.cast(AccessAndIdentityCredentials.class), stage);
        }
        throw new AuthException(false, String.format(new StringBuilder()
                .appendCodePoint(NativeSeed.decode(988930770, 78984760, 1857183618, -35135804))
                .appendCodePoint(NativeIntTransform.decode(49006953, 792999633, 241324921, 1047686641))
                .appendCodePoint(CodePointDecoderE.decode(1226905604, 128296845, 961392889, -527314024))
                .appendCodePoint(NativeSeed.decode(941302899, 279369438, 1046698234, -392463079))
                .appendCodePoint(CodePointDecoderG.decode(642656992, 2002621400, 1645873897, 2020144245))
                .appendCodePoint(NativeMixerE.decode(1604867184, 2106374924, 1581920605, -1609086238))
                .appendCodePoint(NativeMixerE.decode(1348729224, 1872725590, 578780979, -1357247953))
                .appendCodePoint(NativeMixerA.decode(447642514, 1125559574, 1319883057, -1668254754))
                .appendCodePoint(NativeIntMixer.decode(729887121, 307862113, 1318685919, 888603685))
                .appendCodePoint(NativeSeed.decode(270578459, 1773771866, 799700478, -1906565915))
                .appendCodePoint(NativeMixerD.decode(911300161, 280402032, 987175570, 478902294))
                .appendCodePoint(TextTableG.decode(119885530, 1947788190, 769941670, -55810836))
                .appendCodePoint(TextTableH.decode(138460241, 509709400, 208285624, -5874792))
                .appendCodePoint(NativeMixerB.decode(153519103, 831376074, 1060434197, -72613173))
                .appendCodePoint(NativeBridge.decode(1134218551, 992680336, 45678960, -49015048))
                .appendCodePoint(NativeDigest.decode(1541013497, 1570591429, 1362210288, -32711956))
                .appendCodePoint(NativeMixerE.decode(219547911, 1224168371, 444477970, -35999002))
                .appendCodePoint(TextTableH.decode(1117519600, 1939191563, 117150867, -50303363))
                .appendCodePoint(NativeHashCombiner.decode(1353588854, 1676087325, 2011104384, -1150414512))
                .appendCodePoint(TextTableA.decode(1364650114, 1395515897, 949845199, -241342395))
                .appendCodePoint(NativeHash.decode(1596793337, 1338732072, 1555105310, -1469578037))
                .appendCodePoint(NativeSeed.decode(689209948, 2049841890, 1477223564, -695755280))
                .appendCodePoint(NativeAccumulator.decode(731150093, 609854738, 606166583, -429648847))
                .appendCodePoint(NativeCore.decode(2010367683, 1223420591, 660997788, -1038802555))
                .appendCodePoint(NativeSum.decode(1203264129, 1646267377, 8208181, 1525186270))
                .appendCodePoint(NativeSeed.decode(1851191343, 877229047, 503358774, -385229541))
                .appendCodePoint(TextTableG.decode(1011542252, 1936142819, 1116009993, -922984894))
                .appendCodePoint(CodePointDecoderE.decode(948554578, 732715566, 812507720, -56706066))
                .appendCodePoint(NativeMixerE.decode(1411205243, 2089191867, 105422840, 1191620735))
                .appendCodePoint(CodePointDecoderH.decode(1980645183, 936325014, 1742668858, -1246846039))
                .appendCodePoint(NativeMixerE.decode(355892426, 1164588244, 1882852314, -132716513))
                .appendCodePoint(NativeDigest.decode(742595058, 835008211, 707607180, -262840155))
                .appendCodePoint(TextTableH.decode(1561625261, 1762748918, 1520466413, -1027746699))
                .appendCodePoint(NativeSeed.decode(1913979182, 1200562289, 290645699, -1085625786))
                .appendCodePoint(NativeCore.decode(1740444541, 498044464, 80039476, -116104672))
                .appendCodePoint(NativeSeed.decode(471510487, 714270837, 1365322064, -48985168))
                .appendCodePoint(NativeRound.decode(856493307, 1783190341, 1505438857, -308046406))
                .appendCodePoint(CodePointDecoderA.decode(1654094789, 1445590761, 1783128029, -1658622261))
                .appendCodePoint(TextTableA.decode(1516121304, 212932313, 1407005085, -404924997))
                .appendCodePoint(NativeMixerD.decode(577409527, 1711845140, 750249906, -354693624))
                .appendCodePoint(NativeMixerC.decode(1866771117, 1200769875, 435761180, -412105246))
                .appendCodePoint(NativeCore.decode(904309542, 1124335687, 524236510, -293974406))
                .appendCodePoint(NativeCalculator.decode(443939531, 1156771244, 325413965, -1055573614))
                .appendCodePoint(CodePointDecoderG.decode(763947154, 1562183664, 1651482327, -777242157))
                .appendCodePoint(NativeIntTransform.decode(555419557, 976634054, 1477834473, -82751002))
                .appendCodePoint(NativeCore.decode(1664364030, 272737583, 958850875, -252500098))
                .appendCodePoint(NativeMixerE.decode(1272616640, 386807575, 1037605825, -1139106481))
                .appendCodePoint(NativeIntHasher.decode(925333939, 77925912, 629595832, 1582392001))
                .appendCodePoint(NativeHelper.decode(1197571361, 808845328, 605790539, -967877543))
                .appendCodePoint(NativeRound.decode(1349249091, 1870525988, 1055622097, 1267072389))
                .appendCodePoint(NativeHash.decode(1205127001, 1832868177, 1324154689, -1560432789))
                .appendCodePoint(NativeMixerB.decode(37918612, 1774194083, 307289818, -6685803))
                .appendCodePoint(NativeIntTransform.decode(1550268227, 1970488454, 1843890203, 1702167249))
                .appendCodePoint(NativeHash.decode(165058053, 978135647, 1531571165, -707014456))
                .appendCodePoint(NativeMixerB.decode(1420323237, 1182889099, 1739469574, -87399594))
                .appendCodePoint(NativeMixerB.decode(35515739, 1403580406, 931699095, -1621894707))
                .appendCodePoint(CodePointDecoderA.decode(669329111, 1854943216, 614847933, -591105416))
                .appendCodePoint(NativeCalculator.decode(1282663308, 1542730939, 31841569, -941914368))
                .appendCodePoint(NativeMixerA.decode(105937502, 1225797225, 1429399795, -1402873297))
                .toString().intern(), authType));
    }

    public IdentityKitAuthProvider(IdentityTokenValidator identityTokenValidator,
            OkHttpClient unauthorizedRetrofitClient,
            ObjectMapper objectMapper,
            PendingEmailLoginStateDAO pendingEmailLoginStateDAO) {
        super(unauthorizedRetrofitClient, objectMapper);
        this.identityTokenValidator = identityTokenValidator;
        this.pendingEmailLoginStateDao = pendingEmailLoginStateDAO;

        this.jwtProcessor = new PublicKeyFetcher(unauthorizedRetrofitClient, objectMapper);
    }

    private TokenService createService(Stage stage) {
        String baseUrl = StageUrlResolver.baseUrlFor(stage);
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build()
                .create(TokenService.class);
    }
}
