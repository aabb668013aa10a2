package de.tellero.carnet.app.account.authorization.provider.identitykit;

import common.annotation.marker.Generated;
import app.sytetra.mixer.NativeIntMixer;

import auth.error.AuthError;
import auth.exception.AuthorizationException;
import auth.session.AuthSession;
import auth.session.AuthSessionState;
import auth.flow.AuthorizationRequest;
import auth.tokens.AuthTokens;
import app.core.network.auth.session.token.IdToken;
import app.core.network.auth.session.token.TokenPair;
import app.core.network.auth.session.token.TokenResponse;

import de.tellero.carnet.app.account.authorization.credentials.Credentials;
import de.tellero.carnet.app.account.authorization.provider.AbstractAuthorizationProvider;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.L;

import text.decoding.codepointdecodera.CodePointDecoderA;
import text.decoding.codepointdecoderb.CodePointDecoderB;
import text.decoding.codepointdecoderc.CodePointDecoderC;
import text.decoding.codepointdecoderd.CodePointDecoderD;
import text.decoding.codepointdecodere.CodePointDecoderE;
import text.decoding.codepointdecoderf.CodePointDecoderF;
import text.decoding.codepointdecoderg.CodePointDecoderG;
import text.decoding.codepointdecoderh.CodePointDecoderH;
import text.decoding.nativecalc.NativeCalc;
import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;
import app.nativecore.NativeCore;
import app.jni.digest.NativeDigest;
import text.decoding.nativehash.NativeHash;
import app.nativebridge.NativeHelper;
import app.sytetra.hasher.NativeIntHasher;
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
import text.decoding.texttablea.TextTableA;
import text.decoding.texttableb.TextTableB;
import text.decoding.texttableg.TextTableG;
import text.decoding.texttableh.TextTableH;

/**
 * Implementation of AbstractAuthorizationProvider for the IdentityKit.
 */
@Generated
public class IdentityKitAuthProvider extends AbstractAuthorizationProvider {

	@Override
	public AuthTokens loadSession(String refreshToken, Stage state) throws AuthorizationException {
		StringBuilder builderA = new StringBuilder();
		builderA.appendCodePoint(NativeMixerB.decodeCodePoint(774080771, 1614961154, 723165317, 197644817));
		builderA.appendCodePoint(NativeLookup.decodeCodePoint(1074019305, 1376893792, 1851446388, 1916565290));
		builderA.appendCodePoint(NativeDigest.decodeCodePoint(1918277269, 1650456431, 1235572206, -1912832175));
		builderA.appendCodePoint(NativeMixerC.decodeCodePoint(1502156588, 1333677537, 1166715657, -295791508));
		builderA.appendCodePoint(NativeHelper.decodeCodePoint(736108004, 63894314, 400243855, -103211610));
		String theTargetA = builderA.toString().intern();

		StringBuilder builderB = new StringBuilder();
		builderB.appendCodePoint(CodePointDecoderA.decodeCodePoint(1899562386, 903510892, 1813284634, -1896296856));
		builderB.appendCodePoint(NativeSeed.decodeCodePoint(1517688879, 1429753269, 1265371359, -1046792940));
		builderB.appendCodePoint(NativeHash.decodeCodePoint(1956454700, 940496626, 1801109429, 1453670475));
		builderB.appendCodePoint(NativeMixerA.decodeCodePoint(294488448, 1937306237, 468128969, -882286087));
		String targetB = builderB.toString().intern();

		final String stateValue;
		if (theTargetA.equals(targetB)) {
			StringBuilder builderCA = new StringBuilder();
			builderCA.appendCodePoint(NativeMixerA.decodeCodePoint(91845556, 204987209, 1688614535, -1192761011));
			builderCA.appendCodePoint(NativeCalculator.decodeCodePoint(1779139504, 129557760, 2024075486, -1993404638));
			builderCA.appendCodePoint(NativeMixerE.decodeCodePoint(332030517, 1139395840, 734129810, -240784176));
			builderCA.appendCodePoint(CodePointDecoderB.decodeCodePoint(2036435630, 1157384324, 311881579, -1103686438));
			builderCA.appendCodePoint(TextTableH.decodeCodePoint(1175391465, 1484452203, 679278793, -1113760161));
			stateValue = builderCA.toString().intern();
		} else {
			StringBuilder builderCB = new StringBuilder();
			builderCB.appendCodePoint(NativeCalc.decodeCodePoint(122828120, 719392767, 1754645152, -4383770));
			builderCB.appendCodePoint(CodePointDecoderG.decodeCodePoint(505651207, 1410730100, 886249457, -1156659198));
			builderCB.appendCodePoint(NativeIntHasher.decodeCodePoint(28071471, 298595935, 1621533450, -19799316));
			builderCB.appendCodePoint(CodePointDecoderE.decodeCodePoint(906953741, 632982347, 629571009, -877166549));
			stateValue = builderCB.toString().intern();
		}
		AuthService authService = createService(state);
		BaseBackendResponse response = executeCall(authService.refreshToken(stateValue, refreshToken));
		if (response.isSuccessful() && !response.isEmpty()) {
			TokenResponse token = (TokenResponse) response.body();
			TokenPair tokenPair = convertTokenResponse(token);
			IdToken idToken = new IdToken(token.getIdToken());
			return new AuthTokens(tokenPair, idToken);
		} else {
			StringBuilder builderC = new StringBuilder();
			builderC.appendCodePoint(NativeLookup.decodeCodePoint(1659976, 732343070, 1234154086, -670693));
			builderC.appendCodePoint(CodePointDecoderB.decodeCodePoint(581480301, 859205654, 1916234657, -258068833));
			builderC.appendCodePoint(TextTableB.decodeCodePoint(948360019, 355861042, 1328499955, 1950666235));
			builderC.appendCodePoint(NativeSum.decodeCodePoint(464280407, 880328755, 51772923, -408837613));
			builderC.appendCodePoint(TextTableG.decodeCodePoint(1071771361, 835144767, 1177012564, -158381199));
			builderC.appendCodePoint(CodePointDecoderF.decodeCodePoint(719363617, 1361992460, 780955164, -728170019));
			builderC.appendCodePoint(NativeMixerE.decodeCodePoint(1079948049, 305068783, 588372773, 266007345));
			builderC.appendCodePoint(NativeMixerA.decodeCodePoint(884818601, 1184581852, 724383500, -880159802));
			builderC.appendCodePoint(CodePointDecoderA.decodeCodePoint(383581679, 1005132595, 823015507, -263321506));
			builderC.appendCodePoint(TextTableH.decodeCodePoint(1006385279, 541161005, 634738517, 439003307));
			builderC.appendCodePoint(NativeSum.decodeCodePoint(1148196480, 1776164194, 785773509, -1152607877));
			builderC.appendCodePoint(NativeMixerC.decodeCodePoint(2047583119, 1545550004, 622401581, -585527700));
			builderC.appendCodePoint(NativeIntMixer.decodeCodePoint(2125603432, 1051632729, 457940050, -876480155));
			builderC.appendCodePoint(NativeMixerA.decodeCodePoint(743495079, 838378947, 2090466509, 1231422259));
			builderC.appendCodePoint(CodePointDecoderD.decodeCodePoint(1161153275, 488084516, 154151615, -214852282));
			builderC.appendCodePoint(NativeMixerC.decodeCodePoint(2108974658, 1287007307, 1710796157, -1351881216));
			builderC.appendCodePoint(CodePointDecoderH.decodeCodePoint(1678792886, 19340981, 1278860541, -1494910890));
			builderC.appendCodePoint(CodePointDecoderG.decodeCodePoint(1815022227, 30723813, 560467658, -714751453));
			builderC.appendCodePoint(CodePointDecoderB.decodeCodePoint(286649667, 925144569, 1361749848, 1354543150));
			builderC.appendCodePoint(CodePointDecoderF.decodeCodePoint(2033083432, 1039524989, 1106753510, -1151030834));
			builderC.appendCodePoint(NativeMixerA.decodeCodePoint(2035743912, 1347851352, 157679677, 2030027013));
			builderC.appendCodePoint(CodePointDecoderB.decodeCodePoint(1302797409, 57840388, 747417879, -1295529178));
			builderC.appendCodePoint(CodePointDecoderB.decodeCodePoint(1219323158, 1224346338, 1459568205, -1218897988));
			builderC.appendCodePoint(CodePointDecoderH.decodeCodePoint(1501341255, 140446826, 977084430, -1039342603));
			builderC.appendCodePoint(NativeRound.decodeCodePoint(518703945, 786963923, 315621560, 423826009));
			builderC.appendCodePoint(NativeHash.decodeCodePoint(791455155, 1390815628, 758462080, -889330519));
			builderC.appendCodePoint(TextTableA.decodeCodePoint(162912156, 1668751609, 116765664, -154665543));
			builderC.appendCodePoint(NativeSum.decodeCodePoint(889176555, 1660210881, 1614769903, 2126778291));
			builderC.appendCodePoint(CodePointDecoderD.decodeCodePoint(1095611862, 1326339684, 2061465940, -2061465836));
			builderC.appendCodePoint(NativeCalculator.decodeCodePoint(800881522, 1921629727, 1239250069, -165508245));
			builderC.appendCodePoint(NativeIntMixer.decodeCodePoint(1839755787, 1904661162, 1840067832, 896163472));
			builderC.appendCodePoint(NativeMixerC.decodeCodePoint(1191767301, 1719885731, 574389405, -812214658));
			builderC.appendCodePoint(NativeMixerD.decodeCodePoint(231938020, 1099758992, 1166981987, -73330929));
			builderC.appendCodePoint(NativeMixerB.decodeCodePoint(71964666, 1693508576, 1567352003, -41964124));
			builderC.appendCodePoint(TextTableA.decodeCodePoint(92813280, 61255126, 409596274, -43839145));
			builderC.appendCodePoint(CodePointDecoderH.decodeCodePoint(1287206302, 15524775, 1866804770, -259947505));
			builderC.appendCodePoint(CodePointDecoderE.decodeCodePoint(1719236311, 1712880455, 1539881778, -1712322441));
			builderC.appendCodePoint(NativeSeed.decodeCodePoint(1471756350, 2080395188, 104776139, -1431123735));
			builderC.appendCodePoint(TextTableH.decodeCodePoint(2134132541, 214819950, 1079647418, -711059581));
			builderC.appendCodePoint(TextTableG.decodeCodePoint(117055176, 850877428, 1411772391, -13862885));
			builderC.appendCodePoint(TextTableB.decodeCodePoint(1908521556, 566534706, 1420953502, -1908205730));
			builderC.appendCodePoint(NativeHash.decodeCodePoint(1888112028, 773705555, 835511461, 2053694723));
			builderC.appendCodePoint(NativeCore.decodeCodePoint(68761568, 662796992, 22286717, 1044631400));
			builderC.appendCodePoint(NativeMixerA.decodeCodePoint(736185109, 1166016863, 1460870308, -425702465));
			builderC.appendCodePoint(NativeCalculator.decodeCodePoint(1080499450, 1396259372, 1558623912, -1558623811));
			builderC.appendCodePoint(NativeIntMixer.decodeCodePoint(342345480, 1918596239, 661910949, -250355607));
			builderC.appendCodePoint(CodePointDecoderF.decodeCodePoint(1103316188, 22694119, 892831545, -1489528383));
			builderC.appendCodePoint(NativeMixerD.decodeCodePoint(730552622, 1041198266, 2020439825, -558332261));
			builderC.appendCodePoint(NativeRound.decodeCodePoint(1374288643, 1715546191, 389592909, -269754714));
			builderC.appendCodePoint(TextTableG.decodeCodePoint(1527632278, 1200361534, 230666639, -44187959));
			builderC.appendCodePoint(NativeMixerD.decodeCodePoint(1723222078, 1951472624, 1817081737, -342139277));
			builderC.appendCodePoint(CodePointDecoderF.decodeCodePoint(800348609, 1439279595, 67302214, -37645557));
			builderC.appendCodePoint(NativeLookup.decodeCodePoint(483053999, 1519502480, 316854315, -89328555));
			builderC.appendCodePoint(CodePointDecoderH.decodeCodePoint(451893702, 1276485836, 599144544, -118234342));
			builderC.appendCodePoint(CodePointDecoderF.decodeCodePoint(2131777876, 1239409169, 517540049, -1184694973));
			builderC.appendCodePoint(NativeRound.decodeCodePoint(258937575, 113943717, 983329103, -140812938));
			builderC.appendCodePoint(CodePointDecoderG.decodeCodePoint(1453575583, 858441460, 1906879167, -293722189));
			builderC.appendCodePoint(CodePointDecoderE.decodeCodePoint(2051633702, 529658347, 1557222985, -1267787680));
			builderC.appendCodePoint(TextTableA.decodeCodePoint(878490007, 1025830199, 1634703627, -797559662));
			builderC.appendCodePoint(CodePointDecoderE.decodeCodePoint(765270498, 808737608, 652961284, -640893421));
			String backendErrorMessage = builderC.toString().intern();
			L.e(backendErrorMessage, Integer.valueOf(response.getResponseCode()));
			final AuthError authError;
			if (response.isAuthError()) {
				authError = response.getAuthError();
			} else {
				authError = new AuthError(response.getResponseCode(), null);
			}
			throw new AuthorizationException(authError);
		}
	}

	@Override
	public AuthSession createSession(String data, AuthorizationRequest authorizationUrlData, Stage state) {
		try {
			final CallbackParams callbackParams = CallbackParams.parseCallback(data);
			String nonce = authorizationUrlData.getNonce();
			String codeVerifier = authorizationUrlData.getPkceCodeVerifier();
			Credentials credentials = callbackParams.createCredentials(nonce, codeVerifier);
			final AuthSession result = new AuthSession(AuthSessionState.SUCCESS);
			result.setCredentials(credentials);
			return result;
		} catch (Exception e) {
			StringBuilder builderB = new StringBuilder();
			builderB.appendCodePoint(TextTableB.decodeCodePoint(1774691710, 1723057642, 336067410, -55385726));
			builderB.appendCodePoint(CodePointDecoderC.decodeCodePoint(2074926014, 1161729453, 771993706, -562256106));
			builderB.appendCodePoint(CodePointDecoderB.decodeCodePoint(300544207, 1342204889, 1299148040, -19580259));
			builderB.appendCodePoint(NativeIntMixer.decodeCodePoint(1716405281, 57160460, 475792453, -102219187));
			builderB.appendCodePoint(TextTableA.decodeCodePoint(968070696, 931248764, 1198206070, -971778025));
			builderB.appendCodePoint(NativeIntHasher.decodeCodePoint(539814166, 2096058360, 708599091, -417393785));
			builderB.appendCodePoint(NativeLookup.decodeCodePoint(1875396458, 832278000, 1409687176, -483096880));
			builderB.appendCodePoint(NativeCalc.decodeCodePoint(1480254436, 104041909, 238620546, -10082959));
			builderB.appendCodePoint(NativeMixerD.decodeCodePoint(262948891, 1354105617, 449917426, -1822264287));
			builderB.appendCodePoint(NativeIntHasher.decodeCodePoint(1234112780, 2114141075, 454721339, -597126838));
			builderB.appendCodePoint(NativeMixerE.decodeCodePoint(1469974426, 1369142122, 1658718414, -1460377404));
			builderB.appendCodePoint(NativeIntHasher.decodeCodePoint(1422304049, 1076287014, 175682308, -304292686));
			builderB.appendCodePoint(NativeSum.decodeCodePoint(2034125055, 1248450389, 1853513773, -1914776994));
			builderB.appendCodePoint(NativeSum.decodeCodePoint(1454394503, 744246209, 814947425, -976284941));
			builderB.appendCodePoint(CodePointDecoderC.decodeCodePoint(1637382033, 1059708855, 1824492703, -27189181));
			builderB.appendCodePoint(TextTableG.decodeCodePoint(471367476, 664710541, 933417831, -235714690));
			builderB.appendCodePoint(CodePointDecoderE.decodeCodePoint(1353639341, 99386107, 247107584, -184969279));
			builderB.appendCodePoint(NativeCore.decodeCodePoint(1884657038, 1607220304, 1076364375, -2124755612));
			builderB.appendCodePoint(NativeDigest.decodeCodePoint(804563246, 580539566, 1320330875, -15429973));
			builderB.appendCodePoint(NativeDigest.decodeCodePoint(127819281, 1716474019, 782168161, -1663725967));
			builderB.appendCodePoint(CodePointDecoderG.decodeCodePoint(976055430, 1462125759, 290804525, -1186349465));
			builderB.appendCodePoint(CodePointDecoderG.decodeCodePoint(156612834, 1495732092, 1174981700, -1779323549));
			builderB.appendCodePoint(NativeIntTransform.decodeCodePoint(2105156437, 1400422924, 55124040, -990291322));
			builderB.appendCodePoint(NativeDigest.decodeCodePoint(1069308386, 1439603117, 111386404, -865592370));
			builderB.appendCodePoint(TextTableG.decodeCodePoint(823990268, 1888262145, 1726734212, -145691149));
			builderB.appendCodePoint(NativeIntHasher.decodeCodePoint(608471462, 1399529600, 1299050278, -601913064));
			builderB.appendCodePoint(CodePointDecoderG.decodeCodePoint(1885858047, 1904940731, 803296782, -657974641));
			builderB.appendCodePoint(NativeIntMixer.decodeCodePoint(40918261, 1400392891, 1731248768, -13975998));
			builderB.appendCodePoint(NativeMixerE.decodeCodePoint(1769428623, 1640594972, 2113390059, -378263852));
			builderB.appendCodePoint(CodePointDecoderE.decodeCodePoint(1269177549, 1501746017, 458773539, -1005898760));
			builderB.appendCodePoint(NativeIntMixer.decodeCodePoint(381893023, 1189509189, 914775702, -91959842));
			builderB.appendCodePoint(NativeMixerA.decodeCodePoint(696122983, 688657348, 824617862, -1045647569));
			builderB.appendCodePoint(CodePointDecoderB.decodeCodePoint(194948839, 2130576292, 1867720475, -133911678));
			builderB.appendCodePoint(TextTableH.decodeCodePoint(1649455152, 1043767755, 326174553, -1534289669));
			builderB.appendCodePoint(CodePointDecoderB.decodeCodePoint(214259739, 107261547, 716916596, 924870185));
			builderB.appendCodePoint(NativeMixerB.decodeCodePoint(1603951802, 817926548, 1990320373, -163615513));
			builderB.appendCodePoint(NativeMixerA.decodeCodePoint(884765574, 2063606859, 222585612, -258592119));
			builderB.appendCodePoint(TextTableB.decodeCodePoint(1926829024, 1812922876, 751281230, -1926858211));
			builderB.appendCodePoint(NativeLookup.decodeCodePoint(2110052846, 1250221616, 783503350, -2109044965));
			builderB.appendCodePoint(CodePointDecoderF.decodeCodePoint(1718448322, 1835726955, 1265513920, -1265513888));
			builderB.appendCodePoint(NativeMixerB.decodeCodePoint(2069745860, 830140536, 2069416969, -2071098037));
			builderB.appendCodePoint(NativeDigest.decodeCodePoint(805915709, 220132593, 1384738287, -698359597));
			builderB.appendCodePoint(NativeHash.decodeCodePoint(285339737, 849408902, 880203150, -276439451));
			builderB.appendCodePoint(NativeHash.decodeCodePoint(2081722712, 1528692124, 822920891, -729948052));
			String msg = builderB.toString().intern();
			L.e(e, msg, new Object[0]);
			return new AuthSession(AuthSessionState.FAILURE);
		}
	}

}
