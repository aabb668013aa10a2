package de.tellero.carnet.app.account.authorization.provider.identitykit;

import amber.harbor.lantern.meadow.CodePointTable;

import anchor.falcon.pebble.marble.thistle.CodePointReader;

import apple.ember.fennel.garnet.zephyr.CodePointMapper;

import aspen.zinnia.zircon.basil.tundra.zenith.CodePointResolver;

import birch.quartz.tidal.nutmeg.maple.glacier.CodePointSource;

import de.tellero.carnet.app.account.authorization.credentials.PkceCredentials;
import de.tellero.carnet.app.account.authorization.provider.AbstractAuthorizationProvider;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.security.RsaKeyStoreCipher;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.L;

import delta.quill.jasper.granite.heron.bramble.CodePointProvider;

import ermine.umber.lilac.talon.CharTable;

import fable.quiver.quince.GlyphTable;

import fjord.gable.timber.pine.fox.opal.CodePointDecoder;

import common.annotation.marker.Generated;

import iris.cedar.umbra.juniper.ivory.NativeCalc;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import nectar.lichen.egret.moss.NativeHash;

import app.auth.oidc.EncodedStrings;
import app.auth.oidc.OidcTokenApi;

import quest.hazel.gull.nettle.NativeCompute;

import quarto.flint.velvet.mango.NativeChecksum;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;

import sable.inlet.badger.plum.xylem.NativeShuffle;

import sorrel.finch.flax.zest.fleece.NativeBlend;

import tansy.spindle.oak.NativeScrambler;

import teal.elm.river.NativeFolder;

import ultra.jay.sage.NativeRotator;

import auth.flow.DefaultAuthException;
import auth.flow.AuthException;

import app.jni.bridge.NativeBridge;

import app.nativebridge.NativeHelper;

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
public class IdentityKitAuthProvider extends AbstractAuthorizationProvider {

  private final IdentityTokenValidator tokenValidator;

  private AuthSession requestAuthorization(PkceCredentials authorizationCredentials, Stage stage)
      throws AuthException {

    IdToken idToken = authorizationCredentials.getIdentityToken();
    tokenValidator.validateToken(idToken, authorizationCredentials.getNonce(), stage);

    OidcTokenApi oidcApi = createConsentApi(stage);

    String token = EncodedStrings.buildToken(stage);
    String stageCode = EncodedStrings.buildStageCodeText(stage);
    StringBuilder builder = new StringBuilder();
    builder.appendCodePoint(NativeCompute.decodeCodePoint(495212889, 1596085530, 147313408, -471637435));
    builder.appendCodePoint(NativeIntMixer.decodeCodePoint(1302275605, 722949667, 1482209924, -830344731));
    builder.appendCodePoint(NativeCompute.decodeCodePoint(2132275756, 1096995219, 1026438919, -1564188183));
    builder.appendCodePoint(CodePointTable.decodeCodePoint(247389558, 372600081, 346576053, -195348101));
    builder.appendCodePoint(NativeRound.decodeCodePoint(1899804772, 401245042, 967014612, -1897351534));
    builder.appendCodePoint(NativeCore.decodeCodePoint(1303023110, 2071172749, 1002395316, -409642918));
    builder.appendCodePoint(CharTable.decodeCodePoint(248809409, 62328875, 1124031462, 889994228));
    builder.appendCodePoint(NativeCore.decodeCodePoint(2100081709, 1584793299, 1128329934, -1159239789));
    builder.appendCodePoint(NativeRotator.decodeCodePoint(1793101724, 875688577, 841511867, -1304560218));
    builder.appendCodePoint(NativeHash.decodeCodePoint(1793991794, 1665814844, 2093627305, 714928920));
    builder.appendCodePoint(CodePointResolver.decodeCodePoint(322795209, 1358563611, 55139760, -28833952));
    builder.appendCodePoint(NativeRound.decodeCodePoint(713395593, 452733121, 939194715, 1003709554));
    builder.appendCodePoint(NativeDigest.decodeCodePoint(1461183045, 798810796, 969507061, -1374664229));
    builder.appendCodePoint(NativeCore.decodeCodePoint(615269161, 528643444, 327945876, -386962150));
    builder.appendCodePoint(CodePointProvider.decodeCodePoint(1698532867, 1083643928, 1365904702, -1297282318));
    builder.appendCodePoint(NativeCompute.decodeCodePoint(863485614, 149626232, 1408838455, -402035522));
    builder.appendCodePoint(NativeHash.decodeCodePoint(101121128, 1250017021, 1730910551, -811401955));
    builder.appendCodePoint(NativeHash.decodeCodePoint(351501667, 1644934790, 1032264089, -1127245415));

    BaseBackendResponse response = executeCall(
        oidcApi.exchangeAuthCodeForTokens(
            token,
            stageCode, builder.toString().intern(),
            authorizationCredentials.getAuthCode(),
            EncodedStrings.buildStatusText()
        )
    );

    if (response.isSuccessful()) {
      TokenResponse tokenResponse = (TokenResponse) response.body();
      if (!isTokenValid(tokenResponse, stage)) {
        throw new DefaultAuthException();
      }

      AccessToken accessToken = authorizationCredentials.getAccessToken();
      String encodedRefreshToken =
          RsaKeyStoreCipher.encryptWithDefaultKey(tokenResponse.getRefreshToken());

      RefreshToken refreshToken = new RefreshToken(encodedRefreshToken);
      TokenPair tokenPair = new TokenPair(accessToken, refreshToken);
      IdToken idTokenForSession = authorizationCredentials.getIdentityToken();
      return new AuthSession(tokenPair, idTokenForSession);
    }

    StringBuilder logTagBuilder = new StringBuilder();
    logTagBuilder.appendCodePoint(NativeLookup.decodeCodePoint(312261574, 1000650249, 1211592977, -146024174));
    logTagBuilder.appendCodePoint(CodePointDecoder.decodeCodePoint(363328748, 110921651, 1571300163, -17705222));
    logTagBuilder.appendCodePoint(NativeHash.decodeCodePoint(406146807, 1047838566, 99931690, -9532575));
    logTagBuilder.appendCodePoint(NativeHelper.decodeCodePoint(1715821331, 1080866845, 337072701, -889534414));
    logTagBuilder.appendCodePoint(CodePointReader.decodeCodePoint(830526797, 385043484, 53014970, -200514314));
    logTagBuilder.appendCodePoint(NativeFolder.decodeCodePoint(657298511, 690123129, 1399338323, -62547139));
    logTagBuilder.appendCodePoint(NativeScrambler.decodeCodePoint(1214051289, 86100916, 1110722789, 731439377));
    logTagBuilder.appendCodePoint(CodePointSource.decodeCodePoint(1657111432, 1615222224, 1716525413, 1521702036));
    logTagBuilder.appendCodePoint(NativeLookup.decodeCodePoint(321918112, 1733910638, 1067330109, -128066243));
    logTagBuilder.appendCodePoint(NativeHelper.decodeCodePoint(773489903, 1125550643, 1957114118, -2037289535));
    logTagBuilder.appendCodePoint(NativeChecksum.decodeCodePoint(1346088922, 779337148, 1936232061, -1254216080));
    logTagBuilder.appendCodePoint(NativeSeed.decodeCodePoint(1090799505, 1628963382, 1677015587, -92844595));
    logTagBuilder.appendCodePoint(GlyphTable.decodeCodePoint(1307618969, 1226463912, 17315422, 12130187));
    logTagBuilder.appendCodePoint(NativeChecksum.decodeCodePoint(1645054917, 291824469, 905556793, -1545259448));
    logTagBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(2045718175, 79099341, 618929942, -1448657327));
    logTagBuilder.appendCodePoint(NativeShuffle.decodeCodePoint(160650774, 1935076732, 1079650740, -1761134996));
    logTagBuilder.appendCodePoint(NativeLookup.decodeCodePoint(62466461, 1160773472, 471925727, -1562086));
    logTagBuilder.appendCodePoint(NativeHash.decodeCodePoint(427865072, 87316470, 1903893103, -1903667823));
    logTagBuilder.appendCodePoint(NativeRotator.decodeCodePoint(2081871876, 1185804226, 1287112799, -2086063841));
    logTagBuilder.appendCodePoint(NativeHash.decodeCodePoint(242330347, 37903614, 723328699, -196096211));
    logTagBuilder.appendCodePoint(NativeSeed.decodeCodePoint(1507395623, 1823807841, 1552088840, -242558335));
    logTagBuilder.appendCodePoint(CodePointSource.decodeCodePoint(881323793, 1968763637, 365117609, -1134529677));
    logTagBuilder.appendCodePoint(NativeHash.decodeCodePoint(730072354, 674856419, 689536721, -1408778985));
    logTagBuilder.appendCodePoint(NativeCompute.decodeCodePoint(1491138492, 245771317, 1273832762, -114344033));
    logTagBuilder.appendCodePoint(NativeIntMixer.decodeCodePoint(1508412963, 1605569931, 565707956, -1904333825));
    logTagBuilder.appendCodePoint(CodePointTable.decodeCodePoint(276263431, 1388841974, 2130820780, -100727256));
    logTagBuilder.appendCodePoint(NativeChecksum.decodeCodePoint(1975350555, 911050197, 1719071473, -499056791));
    logTagBuilder.appendCodePoint(CharTable.decodeCodePoint(220537297, 1833464316, 577863748, 584222514));
    logTagBuilder.appendCodePoint(NativeCompute.decodeCodePoint(1046782579, 845451131, 800254005, 1064043317));
    logTagBuilder.appendCodePoint(NativeBlend.decodeCodePoint(1177575149, 150087548, 175821808, -1177782913));
    logTagBuilder.appendCodePoint(NativeSeed.decodeCodePoint(1589688687, 579526176, 1824770141, -670162804));
    logTagBuilder.appendCodePoint(CodePointProvider.decodeCodePoint(758100346, 516872530, 1725716717, -760378655));
    logTagBuilder.appendCodePoint(NativeCalc.decodeCodePoint(2012970630, 271536642, 1730032555, -1967324704));
    logTagBuilder.appendCodePoint(NativeBlend.decodeCodePoint(134503523, 19242052, 116156816, 1641088241));
    logTagBuilder.appendCodePoint(NativeBridge.decodeCodePoint(1521037831, 13485114, 1202451322, -41584653));
    logTagBuilder.appendCodePoint(CodePointProvider.decodeCodePoint(252688473, 195829815, 1036979506, 28544163));
    logTagBuilder.appendCodePoint(NativeIntMixer.decodeCodePoint(1519698939, 1418279281, 1898711111, -1006962285));
    logTagBuilder.appendCodePoint(CodePointSource.decodeCodePoint(1466650816, 330086077, 1231214282, -1744801396));
    logTagBuilder.appendCodePoint(NativeFolder.decodeCodePoint(707315943, 117514829, 397583830, -438606163));
    logTagBuilder.appendCodePoint(NativeLookup.decodeCodePoint(1498346596, 1498613894, 714798017, -1497983843));
    logTagBuilder.appendCodePoint(NativeIntTransform.decodeCodePoint(2114886367, 395802751, 726462582, -2116208089));
    logTagBuilder.appendCodePoint(GlyphTable.decodeCodePoint(726266903, 1912332857, 607020031, -560861509));
    logTagBuilder.appendCodePoint(NativeHelper.decodeCodePoint(228004006, 1297709877, 473977510, -454246326));
    logTagBuilder.appendCodePoint(NativeBlend.decodeCodePoint(612432154, 325633370, 1968303904, -260788602));
    logTagBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(2137770321, 1056852914, 360176260, -2001700094));
    logTagBuilder.appendCodePoint(NativeCompute.decodeCodePoint(2085862327, 1494980281, 1776511225, -1600948190));
    logTagBuilder.appendCodePoint(NativeCalc.decodeCodePoint(760489797, 349580941, 320952637, -475876880));
    logTagBuilder.appendCodePoint(NativeDigest.decodeCodePoint(2021527111, 1210372488, 984986650, -1921933114));
    logTagBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(2146913157, 581002229, 694941065, -2141186178));
    logTagBuilder.appendCodePoint(NativeFolder.decodeCodePoint(1787643126, 1642845613, 775240088, -1490820077));
    logTagBuilder.appendCodePoint(NativeCalc.decodeCodePoint(1008362802, 1415516927, 597049369, -772816091));
    logTagBuilder.appendCodePoint(NativeLookup.decodeCodePoint(504487239, 650098099, 955050804, -35810728));
    logTagBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(352480469, 522654913, 1254878459, -156289976));
    logTagBuilder.appendCodePoint(NativeScrambler.decodeCodePoint(258725983, 1329919496, 1523299407, -159780326));
    logTagBuilder.appendCodePoint(NativeCalc.decodeCodePoint(1427768649, 141895046, 1311745018, 1542444683));
    logTagBuilder.appendCodePoint(NativeFolder.decodeCodePoint(1560869569, 1484193187, 1364361995, -492960311));
    logTagBuilder.appendCodePoint(GlyphTable.decodeCodePoint(2066735968, 487254639, 1115198783, -1854157332));
    logTagBuilder.appendCodePoint(NativeBlend.decodeCodePoint(1634288966, 1226434890, 145455223, -1360795311));
    logTagBuilder.appendCodePoint(NativeRotator.decodeCodePoint(850315420, 2140295514, 2127861801, -738696653));
    logTagBuilder.appendCodePoint(NativeScrambler.decodeCodePoint(1446850224, 836521953, 357835737, -646668332));
    logTagBuilder.appendCodePoint(NativeIntHasher.decodeCodePoint(975520459, 1016362797, 1578745552, -19825240));
    logTagBuilder.appendCodePoint(NativeSum.decodeCodePoint(370589532, 324277461, 1314414805, -17476656));
    logTagBuilder.appendCodePoint(NativeBridge.decodeCodePoint(1175046405, 1240352315, 1553178526, -1730164943));
    logTagBuilder.appendCodePoint(NativeHash.decodeCodePoint(854996832, 87510730, 983228585, 1100078160));
    logTagBuilder.appendCodePoint(NativeShuffle.decodeCodePoint(1027861435, 963619781, 484217139, -494202562));
    logTagBuilder.appendCodePoint(NativeCompute.decodeCodePoint(541044169, 871432253, 108183117, -233347646));
    logTagBuilder.appendCodePoint(NativeIntMixer.decodeCodePoint(301749476, 2017832242, 2008875957, -281578085));
    logTagBuilder.appendCodePoint(CodePointDecoder.decodeCodePoint(617012431, 429624911, 1972848588, -84008763));
    logTagBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(236687856, 1181112711, 297932896, -7125393));
    logTagBuilder.appendCodePoint(CodePointDecoder.decodeCodePoint(488138839, 723180176, 2090950170, -92361617));
    logTagBuilder.appendCodePoint(CodePointTable.decodeCodePoint(1594591310, 1320922055, 547387231, -1467691221));
    logTagBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(2051826558, 1135226839, 1516999799, -2011316840));
    logTagBuilder.appendCodePoint(NativeIntTransform.decodeCodePoint(1537588513, 294711932, 2016894114, 388269482));
    logTagBuilder.appendCodePoint(NativeCalculator.decodeCodePoint(1819575991, 1283352379, 1800864708, -2115860139));
    logTagBuilder.appendCodePoint(NativeIntMixer.decodeCodePoint(975987510, 323104542, 2129122182, -493006394));
    logTagBuilder.appendCodePoint(NativeRound.decodeCodePoint(63623268, 1430341130, 9211455, -60096686));
    logTagBuilder.appendCodePoint(CodePointDecoder.decodeCodePoint(1353687123, 369028310, 1610631143, 526524848));
    logTagBuilder.appendCodePoint(NativeShuffle.decodeCodePoint(123560943, 933841696, 1642960267, -1671763769));
    logTagBuilder.appendCodePoint(NativeRound.decodeCodePoint(736163039, 762602957, 1049084473, -551682086));
    logTagBuilder.appendCodePoint(CharTable.decodeCodePoint(207034343, 106700167, 349259486, -175701543));
    logTagBuilder.appendCodePoint(NativeRound.decodeCodePoint(1490241458, 192336704, 1290708242, -1489326877));
    logTagBuilder.appendCodePoint(GlyphTable.decodeCodePoint(623246404, 1506841877, 556874375, -952054955));
    logTagBuilder.appendCodePoint(NativeCalculator.decodeCodePoint(1856732004, 352616894, 2069120199, -2068884679));
    logTagBuilder.appendCodePoint(NativeLookup.decodeCodePoint(88723923, 631983517, 1546966972, 2114914396));
    logTagBuilder.appendCodePoint(NativeShuffle.decodeCodePoint(1228293524, 748667540, 2121208426, -742146602));
    logTagBuilder.appendCodePoint(NativeBlend.decodeCodePoint(1304058901, 2024779410, 838669071, -1278638761));
    logTagBuilder.appendCodePoint(NativeDigest.decodeCodePoint(856249518, 1262871242, 16974915, -356538611));
    logTagBuilder.appendCodePoint(CodePointResolver.decodeCodePoint(2130948971, 1206424251, 1784344241, 1604653391));
    logTagBuilder.appendCodePoint(NativeScrambler.decodeCodePoint(547437530, 913182675, 134276130, -428393999));
    logTagBuilder.appendCodePoint(NativeSeed.decodeCodePoint(795217302, 157336935, 1013578329, -111724502));
    logTagBuilder.appendCodePoint(NativeRound.decodeCodePoint(2018812029, 1689258122, 1864165709, -524911256));
    logTagBuilder.appendCodePoint(NativeSum.decodeCodePoint(105287956, 1966662964, 802453985, -36593271));
    logTagBuilder.appendCodePoint(CharTable.decodeCodePoint(1465729567, 1629809603, 1255677233, -968341773));
    logTagBuilder.appendCodePoint(NativeHash.decodeCodePoint(1450667596, 1363858298, 872554651, -937624132));
    logTagBuilder.appendCodePoint(CodePointResolver.decodeCodePoint(243589468, 1577994328, 34259801, 1201004436));
    logTagBuilder.appendCodePoint(NativeFolder.decodeCodePoint(636419399, 1861741560, 2042198127, -632682346));
    L.e(logTagBuilder.toString().intern(), response.getResponseCode());

    boolean networkError = response.isNetworkError();
    StringBuilder messageBuilder = new StringBuilder();
    messageBuilder.appendCodePoint(NativeHelper.decodeCodePoint(1924983472, 1019295758, 2005400853, 242746091));
    messageBuilder.appendCodePoint(CodePointProvider.decodeCodePoint(1889604628, 303978910, 798973906, -1893455102));
    messageBuilder.appendCodePoint(NativeFolder.decodeCodePoint(840551580, 1896069192, 672143839, -123375277));
    messageBuilder.appendCodePoint(CodePointProvider.decodeCodePoint(1164430364, 386792086, 1223359996, -1161215762));
    messageBuilder.appendCodePoint(NativeHelper.decodeCodePoint(1667993943, 1437279336, 1876776609, 1478666591));
    messageBuilder.appendCodePoint(CodePointReader.decodeCodePoint(453863549, 2119022378, 1950311464, -56887956));
    messageBuilder.appendCodePoint(NativeSum.decodeCodePoint(1177523426, 1693694716, 1662780834, -1181547234));
    messageBuilder.appendCodePoint(NativeBridge.decodeCodePoint(846649776, 925866819, 823471901, -1095826973));
    messageBuilder.appendCodePoint(NativeRound.decodeCodePoint(2042032187, 685674525, 1445993549, 1180998140));
    messageBuilder.appendCodePoint(NativeIntMixer.decodeCodePoint(2053332272, 1434490249, 1549589148, -876256445));
    messageBuilder.appendCodePoint(GlyphTable.decodeCodePoint(1650600695, 2088959663, 1582107181, 727963104));
    messageBuilder.appendCodePoint(CodePointResolver.decodeCodePoint(1761872293, 916244771, 829346591, -464739943));
    messageBuilder.appendCodePoint(NativeFolder.decodeCodePoint(263221730, 48956197, 2136591294, -233673609));
    messageBuilder.appendCodePoint(CodePointTable.decodeCodePoint(1184708957, 1122211920, 1136085250, -720886102));
    messageBuilder.appendCodePoint(NativeDigest.decodeCodePoint(424472043, 413230417, 1160284628, 943115698));
    messageBuilder.appendCodePoint(NativeHash.decodeCodePoint(1242601666, 1671270940, 864120385, 209621439));
    messageBuilder.appendCodePoint(NativeDigest.decodeCodePoint(1719714504, 1140220573, 1354970703, -567635717));
    messageBuilder.appendCodePoint(CharTable.decodeCodePoint(390730480, 1782213615, 403112694, -279370951));
    messageBuilder.appendCodePoint(NativeHelper.decodeCodePoint(573945532, 573025253, 43704675, -1251546));
    messageBuilder.appendCodePoint(NativeScrambler.decodeCodePoint(378407475, 1521325147, 1855200884, -1844043019));
    messageBuilder.appendCodePoint(CodePointTable.decodeCodePoint(497745598, 802082835, 178248764, -492979266));
    messageBuilder.appendCodePoint(NativeLookup.decodeCodePoint(1365147513, 1372145445, 738082107, -94885952));
    messageBuilder.appendCodePoint(NativeIntTransform.decodeCodePoint(1651100994, 460537753, 741778129, -1227427240));
    messageBuilder.appendCodePoint(NativeRound.decodeCodePoint(1943599128, 743855119, 149205995, -789269959));
    messageBuilder.appendCodePoint(NativeChecksum.decodeCodePoint(349480679, 881574987, 504602799, -234834780));
    messageBuilder.appendCodePoint(NativeFolder.decodeCodePoint(1952133285, 1757099782, 241852342, -1951767635));
    messageBuilder.appendCodePoint(NativeHelper.decodeCodePoint(378330635, 393326411, 1275756034, -1595055519));
    messageBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(88825488, 1353700844, 1268105031, -79185510));
    messageBuilder.appendCodePoint(NativeSum.decodeCodePoint(180345213, 1060670152, 2048395957, -39785912));
    messageBuilder.appendCodePoint(CodePointDecoder.decodeCodePoint(276828313, 1275420572, 517312777, 1635109107));
    messageBuilder.appendCodePoint(NativeLookup.decodeCodePoint(764187186, 1529852283, 1827158340, -338102045));
    messageBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(554873575, 464466420, 118950216, -158407805));
    messageBuilder.appendCodePoint(NativeRotator.decodeCodePoint(310289555, 116509070, 1298539847, -231479307));
    messageBuilder.appendCodePoint(NativeChecksum.decodeCodePoint(355897184, 1775542607, 459582940, -27792967));
    messageBuilder.appendCodePoint(NativeHelper.decodeCodePoint(601312286, 395405206, 1704511839, -1704292703));
    messageBuilder.appendCodePoint(NativeCalc.decodeCodePoint(291452709, 1012449119, 1513759916, -278523006));
    messageBuilder.appendCodePoint(CodePointReader.decodeCodePoint(751416416, 172528264, 1317781727, -751403293));
    messageBuilder.appendCodePoint(NativeCompute.decodeCodePoint(1074738579, 661186509, 734245914, -989914421));
    messageBuilder.appendCodePoint(GlyphTable.decodeCodePoint(1945272756, 1893895368, 539226733, 529187757));
    messageBuilder.appendCodePoint(NativeFolder.decodeCodePoint(1963204680, 401570501, 83978582, -1244004611));
    messageBuilder.appendCodePoint(NativeFolder.decodeCodePoint(670407764, 1691680484, 138107575, -317426381));
    messageBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(531461994, 1541160516, 126309894, -241605606));
    messageBuilder.appendCodePoint(NativeCalculator.decodeCodePoint(103898773, 1323209324, 1554666891, -1573389067));
    messageBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(341667644, 352677850, 2077747607, -167118785));
    messageBuilder.appendCodePoint(NativeSum.decodeCodePoint(300725380, 1295122123, 1216969280, -42586627));
    messageBuilder.appendCodePoint(CodePointReader.decodeCodePoint(1377424095, 1330672140, 742920765, -315614012));
    messageBuilder.appendCodePoint(CodePointSource.decodeCodePoint(359362615, 1878422150, 1979227218, -489275167));
    messageBuilder.appendCodePoint(NativeScrambler.decodeCodePoint(1534696090, 873169838, 1898308585, -1530593297));
    messageBuilder.appendCodePoint(NativeCalculator.decodeCodePoint(554764179, 836727200, 132222999, -67135079));
    messageBuilder.appendCodePoint(NativeDigest.decodeCodePoint(754432333, 59868495, 1752009708, -655628636));
    messageBuilder.appendCodePoint(NativeRound.decodeCodePoint(1688449152, 1181567505, 27072178, -1090848064));
    messageBuilder.appendCodePoint(NativeSeed.decodeCodePoint(172606844, 1255443125, 1010036664, -62439023));
    messageBuilder.appendCodePoint(NativeScrambler.decodeCodePoint(503048118, 852353527, 500302906, -31559133));
    messageBuilder.appendCodePoint(CodePointDecoder.decodeCodePoint(1662182396, 1822863992, 1467913741, -1662360180));
    messageBuilder.appendCodePoint(CodePointReader.decodeCodePoint(1138725975, 874268660, 811547471, -1138695906));
    messageBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(1124125735, 1064371781, 355468453, -78267481));
    messageBuilder.appendCodePoint(NativeRound.decodeCodePoint(204872053, 1073631148, 287423190, -193664047));
    messageBuilder.appendCodePoint(NativeFolder.decodeCodePoint(1402261421, 1330179737, 1407764182, -635842044));
    messageBuilder.appendCodePoint(NativeLookup.decodeCodePoint(1301400387, 1698192145, 404279448, 1966560047));
    messageBuilder.appendCodePoint(CodePointMapper.decodeCodePoint(476809327, 1455588285, 1605658308, -55210745));
    String errorMessage = messageBuilder.toString().intern()
        + response.getResponseCode();

    throw new AuthException(networkError, errorMessage);
  }

}
