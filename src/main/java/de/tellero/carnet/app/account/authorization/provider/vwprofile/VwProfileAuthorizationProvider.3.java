package de.tellero.carnet.app.account.authorization.provider.vwprofile;

import texttablea.strings.codec.data.TextTableA;

import texttableb.strings.codec.data.core.TextTableB;

import codepointdecodere.strings.codec.data.core.CodePointDecoderE;

import autherror.model.auth.data.core.AuthError;

import codepointdecoderg.strings.codec.data.core.internal.CodePointDecoderG;
import de.tellero.carnet.app.account.authorization.provider.AbstractAuthorizationProvider;
import de.tellero.carnet.app.account.service.VWProfileConfiguration;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.L;

import codepointdecoderh.strings.codec.data.core.internal.CodePointDecoderH;

import authexception.model.auth.data.core.AuthorizationException;

import texttableg.strings.codec.data.TextTableG;

import texttableh.strings.codec.TextTableH;

import codepointdecodera.strings.codec.data.core.internal.CodePointDecoderA;

import common.annotation.marker.Generated;

import nativecalc.strings.codec.data.core.NativeCalc;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import nativehash.strings.codec.data.NativeHash;

import nativecompute.strings.codec.data.NativeCompute;

import nativechecksum.strings.codec.data.NativeChecksum;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;

import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;

import dalbenia.spigzvilelx.omyf.NativeMixerC;

import garmenia.egp.rgfbegniq.NativeMixerD;

import lannerio.jfyxt.sgefygtnt.NativeMixerE;

import app.jni.bridge.NativeBridge;

import app.nativebridge.NativeHelper;

import app.nativecore.NativeCore;

import app.core.network.auth.session.token.TokenResponse;
import app.core.network.auth.session.token.AuthSession;

import app.sytetra.mixer.NativeIntMixer;

import app.sytetra.hasher.NativeIntHasher;

import app.sytetra.core.integer.ops.transform.NativeIntTransform;

@Generated
public class VwProfileAuthorizationProvider extends AbstractAuthorizationProvider {

    // Requests new tokens with the given refresh token; on failure the response code is logged
    // and an AuthorizationException is thrown.
    @Override
    public AuthSession loadSession(final String refreshTokenString, final Stage stage) throws AuthorizationException {
        final StringBuilder debugMessageBuilder = new StringBuilder();
        debugMessageBuilder.appendCodePoint(TextTableB.decode(463254702, 515271697, 705799136, -29334455));
        debugMessageBuilder.appendCodePoint(CodePointDecoderE.decode(1056364083, 464800825, 350409694, -255525434));
        debugMessageBuilder.appendCodePoint(NativeIntTransform.decode(1571343762, 874372978, 1125991684, -833760272));
        debugMessageBuilder.appendCodePoint(CodePointDecoderA.decode(1142678885, 169477539, 477981031, -1001818292));
        debugMessageBuilder.appendCodePoint(NativeCalc.decode(1794060693, 1798807611, 384003889, -1782451127));
        debugMessageBuilder.appendCodePoint(NativeSeed.decode(1862613181, 968771531, 1174143114, -1862302079));
        debugMessageBuilder.appendCodePoint(NativeCalc.decode(1011339671, 68017502, 1713089884, -248313388));
        debugMessageBuilder.appendCodePoint(NativeIntHasher.decode(554538067, 980754790, 1867546861, -35021773));
        debugMessageBuilder.appendCodePoint(CodePointDecoderA.decode(961254962, 507767627, 27001985, -879864187));
        debugMessageBuilder.appendCodePoint(NativeSeed.decode(707196506, 85178164, 997294205, -616121206));
        debugMessageBuilder.appendCodePoint(NativeCalculator.decode(1169333956, 648640962, 2103555270, -1944834944));
        debugMessageBuilder.appendCodePoint(NativeSum.decode(1847800990, 1186436768, 856008779, -1860427319));
        debugMessageBuilder.appendCodePoint(NativeMixerB.decode(389598620, 50292409, 509623656, -351623393));
        debugMessageBuilder.appendCodePoint(NativeMixerA.decode(513957393, 2020182750, 2135749772, -936959334));
        debugMessageBuilder.appendCodePoint(NativeIntMixer.decode(122943921, 1871185249, 1198841153, 372566428));
        debugMessageBuilder.appendCodePoint(CodePointDecoderG.decode(618061060, 1315100813, 1108310617, -1594208014));
        debugMessageBuilder.appendCodePoint(TextTableB.decode(823266798, 776778645, 876240653, -735921322));
        debugMessageBuilder.appendCodePoint(NativeMixerA.decode(1927569210, 343540475, 593977980, -540032645));
        debugMessageBuilder.appendCodePoint(TextTableH.decode(329787477, 1847797210, 959042384, -987242331));
        debugMessageBuilder.appendCodePoint(NativeMixerA.decode(1453259153, 1732007784, 1664100540, -947179911));
        debugMessageBuilder.appendCodePoint(NativeSeed.decode(1850581869, 1817654339, 1719722583, -829080709));
        debugMessageBuilder.appendCodePoint(NativeCalculator.decode(1319083530, 1723905379, 273986824, -506588165));
        debugMessageBuilder.appendCodePoint(TextTableG.decode(1263640841, 313998831, 1395178464, -516467543));
        debugMessageBuilder.appendCodePoint(NativeBridge.decode(1358694027, 613666292, 1260989732, -2097719421));
        debugMessageBuilder.appendCodePoint(NativeMixerD.decode(176104840, 1801307500, 86147853, -165904523));
        debugMessageBuilder.appendCodePoint(NativeLookup.decode(1003661347, 322310652, 1814253499, 1815001129));
        debugMessageBuilder.appendCodePoint(NativeMixerA.decode(1373474938, 1181683665, 81851835, -103377720));
        debugMessageBuilder.appendCodePoint(TextTableB.decode(1719247042, 1467221965, 1440551045, -1650320219));
        debugMessageBuilder.appendCodePoint(NativeRound.decode(512160911, 558456684, 678166910, -474131320));
        debugMessageBuilder.appendCodePoint(NativeIntTransform.decode(1267074585, 1499753473, 187279720, 656998760));
        debugMessageBuilder.appendCodePoint(NativeLookup.decode(539628900, 421399129, 343269380, -533145399));
        debugMessageBuilder.appendCodePoint(NativeIntHasher.decode(759599091, 2024677178, 1197688367, 1780130182));
        debugMessageBuilder.appendCodePoint(TextTableH.decode(193504672, 1659431477, 1198395358, -1730995638));
        debugMessageBuilder.appendCodePoint(NativeMixerA.decode(936585085, 461399026, 1284166026, -1669421903));
        debugMessageBuilder.appendCodePoint(NativeIntHasher.decode(733367349, 1017712195, 1175137917, -614003471));
        debugMessageBuilder.appendCodePoint(NativeLookup.decode(2139979466, 651543909, 456735653, -2110744677));
        debugMessageBuilder.appendCodePoint(NativeRound.decode(1363934844, 415167226, 381997051, -1364814551));
        debugMessageBuilder.appendCodePoint(NativeSeed.decode(863318981, 1597177753, 1707778014, -859910203));
        debugMessageBuilder.appendCodePoint(CodePointDecoderE.decode(764319715, 1934148155, 1350579625, -684252875));
        debugMessageBuilder.appendCodePoint(NativeIntTransform.decode(977999100, 1258044828, 397132518, -973885040));
        debugMessageBuilder.appendCodePoint(NativeIntHasher.decode(646298314, 1988156994, 345122408, -156630725));
        debugMessageBuilder.appendCodePoint(CodePointDecoderH.decode(904489942, 61056802, 1409614788, -230704854));
        debugMessageBuilder.appendCodePoint(NativeSeed.decode(17252476, 294890793, 643491092, -4301899));
        debugMessageBuilder.appendCodePoint(NativeRound.decode(1187872634, 1926114640, 770015845, -1188833056));
        debugMessageBuilder.appendCodePoint(NativeMixerE.decode(1353141413, 1295027059, 1374101787, -1353133418));
        debugMessageBuilder.appendCodePoint(TextTableA.decode(1525021513, 33840233, 509686238, 175875527));
        debugMessageBuilder.appendCodePoint(TextTableG.decode(1608842167, 1000771146, 789440260, -1420997344));
        // The refresh token itself is never written to the log.
        L.d(debugMessageBuilder.toString().intern(), "<hidden>");
        final String authorizationHeader = VWProfileConfiguration.getAuthorizationHeader(stage);
        final StringBuilder requestValueBuilder = new StringBuilder();
        requestValueBuilder.appendCodePoint(NativeIntHasher.decode(1435490013, 1009436926, 1409806723, -1439584162));
        requestValueBuilder.appendCodePoint(NativeHelper.decode(837515826, 540180949, 763922711, -161679898));
        requestValueBuilder.appendCodePoint(NativeDigest.decode(613389980, 346927436, 1100357633, -528942167));
        requestValueBuilder.appendCodePoint(TextTableG.decode(649615225, 743338930, 5415058, -1971925401));
        requestValueBuilder.appendCodePoint(TextTableA.decode(62304133, 740415850, 221761911, -30869888));
        requestValueBuilder.appendCodePoint(NativeChecksum.decode(506827133, 1669795202, 154518180, -40955269));
        requestValueBuilder.appendCodePoint(CodePointDecoderH.decode(1212361170, 2135557741, 607302522, -691718755));
        requestValueBuilder.appendCodePoint(NativeHash.decode(1802607433, 880239236, 1789264587, -1377665265));
        requestValueBuilder.appendCodePoint(NativeSeed.decode(897054072, 2036288920, 1965918443, -448242153));
        requestValueBuilder.appendCodePoint(NativeMixerE.decode(607616799, 1536772169, 233912333, -57667176));
        requestValueBuilder.appendCodePoint(NativeMixerA.decode(632807685, 8919445, 1975556290, -454643497));
        requestValueBuilder.appendCodePoint(NativeIntTransform.decode(667681220, 1400887746, 1317536500, -14770458));
        requestValueBuilder.appendCodePoint(NativeHash.decode(422336367, 2052309208, 2023715576, -1838329495));
        final String requestValue = requestValueBuilder.toString().intern();
        final BaseBackendResponse response = executeCall(
            createRestApi(stage).requestToken(authorizationHeader, requestValue, refreshTokenString)
        );

        if (response.isSuccessful() && !response.isEmpty()) {
            return new AuthSession(convertTokenResponse((TokenResponse) response.body()), null);
        } else {
            final StringBuilder errorMessageBuilder = new StringBuilder();
            errorMessageBuilder.appendCodePoint(NativeCore.decode(1839201499, 316508543, 1794310165, 1022640657));
            errorMessageBuilder.appendCodePoint(CodePointDecoderG.decode(1559698060, 1468974889, 1830418707, -828961153));
            errorMessageBuilder.appendCodePoint(NativeMixerE.decode(1886394968, 357783191, 620046294, -1079736854));
            errorMessageBuilder.appendCodePoint(NativeMixerD.decode(393733487, 1403759196, 960732049, -264578577));
            errorMessageBuilder.appendCodePoint(NativeHelper.decode(843725380, 1390837683, 854388739, -535621624));
            errorMessageBuilder.appendCodePoint(NativeChecksum.decode(803176228, 415104958, 920011702, -617987060));
            errorMessageBuilder.appendCodePoint(TextTableH.decode(1917697015, 798757025, 165225192, -30297289));
            errorMessageBuilder.appendCodePoint(NativeMixerD.decode(350831743, 378634550, 1720517380, -100040116));
            errorMessageBuilder.appendCodePoint(TextTableA.decode(799480091, 12182435, 1840296866, -1989547995));
            errorMessageBuilder.appendCodePoint(NativeMixerB.decode(377627377, 1200792344, 1173659325, -99445299));
            errorMessageBuilder.appendCodePoint(NativeMixerD.decode(740332933, 1928789228, 1596842775, -84441453));
            errorMessageBuilder.appendCodePoint(NativeHelper.decode(1668918804, 992997733, 1182994075, -1889178405));
            errorMessageBuilder.appendCodePoint(NativeHelper.decode(1519585946, 72270136, 547604230, -388121264));
            errorMessageBuilder.appendCodePoint(NativeIntMixer.decode(670454451, 1376547333, 928793903, -160471540));
            errorMessageBuilder.appendCodePoint(NativeMixerD.decode(1108446072, 431682570, 1284714407, -671340921));
            errorMessageBuilder.appendCodePoint(NativeMixerE.decode(1021147522, 522920048, 2121126587, -1021344891));
            errorMessageBuilder.appendCodePoint(NativeHash.decode(438516381, 1215339431, 656027865, -1926534621));
            errorMessageBuilder.appendCodePoint(NativeMixerA.decode(200117920, 1916386624, 1442271819, -1442093643));
            errorMessageBuilder.appendCodePoint(NativeDigest.decode(47454975, 1072735933, 1702077954, -4428583));
            errorMessageBuilder.appendCodePoint(NativeMixerE.decode(1255658073, 551751667, 163522283, 1455122723));
            errorMessageBuilder.appendCodePoint(NativeHelper.decode(1176656567, 1102389237, 1558417177, -1521640144));
            errorMessageBuilder.appendCodePoint(NativeIntTransform.decode(243768011, 543472982, 1351797415, 1650978053));
            errorMessageBuilder.appendCodePoint(TextTableG.decode(1922603846, 674997462, 1138235700, -1069610516));
            errorMessageBuilder.appendCodePoint(NativeIntTransform.decode(419852724, 1329024010, 722404248, -20972814));
            errorMessageBuilder.appendCodePoint(NativeCore.decode(876215211, 1295733938, 1569854061, 1983835577));
            errorMessageBuilder.appendCodePoint(NativeIntHasher.decode(1603776229, 644538495, 1331579023, -1604405052));
            errorMessageBuilder.appendCodePoint(NativeMixerB.decode(1652765728, 1171071278, 1141486621, -1652620477));
            errorMessageBuilder.appendCodePoint(NativeCompute.decode(1532510719, 203950033, 1138980087, -598486742));
            errorMessageBuilder.appendCodePoint(NativeChecksum.decode(1908007021, 1791624333, 1843135991, -1907733038));
            errorMessageBuilder.appendCodePoint(NativeHash.decode(1074832761, 1606761657, 1456354964, -1803499530));
            errorMessageBuilder.appendCodePoint(NativeDigest.decode(336798235, 826318783, 859696380, 311110104));
            errorMessageBuilder.appendCodePoint(CodePointDecoderG.decode(283402861, 1358119844, 234287338, -94048667));
            errorMessageBuilder.appendCodePoint(CodePointDecoderA.decode(236004127, 1013676361, 1244267976, -207558576));
            errorMessageBuilder.appendCodePoint(NativeCore.decode(521501352, 2044564080, 140896690, -38926380));
            errorMessageBuilder.appendCodePoint(TextTableA.decode(79275853, 2106359944, 1032022544, -331851));
            errorMessageBuilder.appendCodePoint(NativeHelper.decode(884526375, 1503822458, 37037423, -40124619));
            errorMessageBuilder.appendCodePoint(CodePointDecoderA.decode(1375942888, 1938047568, 1162691397, -117308220));
            errorMessageBuilder.appendCodePoint(NativeBridge.decode(1481068964, 173395704, 498764447, -427487103));
            errorMessageBuilder.appendCodePoint(NativeIntMixer.decode(2101343410, 1018344908, 1718812168, -1017112734));
            errorMessageBuilder.appendCodePoint(NativeSum.decode(604266188, 1535670751, 791230598, -475256485));
            errorMessageBuilder.appendCodePoint(NativeHelper.decode(855160579, 1357403825, 508055209, -665609658));
            errorMessageBuilder.appendCodePoint(NativeCalculator.decode(1015398220, 390998358, 1514015609, 1171409007));
            errorMessageBuilder.appendCodePoint(NativeMixerD.decode(2069255704, 1578586429, 343477603, -1540692611));
            errorMessageBuilder.appendCodePoint(NativeRound.decode(414940835, 24605197, 2003263929, 2094910410));
            errorMessageBuilder.appendCodePoint(NativeChecksum.decode(1063720138, 1704389391, 2045425920, -1031408060));
            errorMessageBuilder.appendCodePoint(NativeCore.decode(533462737, 794309401, 1333430148, -1484781465));
            errorMessageBuilder.appendCodePoint(CodePointDecoderH.decode(1494436075, 197621065, 1196022083, 789368676));
            errorMessageBuilder.appendCodePoint(NativeCore.decode(1239159899, 1335995602, 718062419, -713016733));
            errorMessageBuilder.appendCodePoint(NativeSeed.decode(726380068, 575402328, 954180123, -724068385));
            errorMessageBuilder.appendCodePoint(NativeIntMixer.decode(1992090816, 1446633251, 1306367248, -826779072));
            errorMessageBuilder.appendCodePoint(NativeMixerC.decode(2135536058, 1438009519, 221864478, -80497936));
            errorMessageBuilder.appendCodePoint(NativeDigest.decode(246024888, 1459272776, 1315024123, -228405853));
            errorMessageBuilder.appendCodePoint(NativeCore.decode(1995382884, 162976637, 1527881334, -1449678850));
            errorMessageBuilder.appendCodePoint(NativeMixerB.decode(451866969, 1130732018, 892854542, -1029363657));
            errorMessageBuilder.appendCodePoint(CodePointDecoderG.decode(1130350661, 170399827, 574380212, -749472783));
            errorMessageBuilder.appendCodePoint(NativeSeed.decode(179968876, 1578621398, 1334803739, -74485969));
            errorMessageBuilder.appendCodePoint(NativeMixerB.decode(1449740094, 1862997681, 1731752605, -578567910));
            L.e(errorMessageBuilder.toString().intern(), response.getResponseCode());
            throw new AuthorizationException(response.isAuthError() ? response.getAuthError()
                                                                    : new AuthError(response.getResponseCode(), null));
        }
    }
}
