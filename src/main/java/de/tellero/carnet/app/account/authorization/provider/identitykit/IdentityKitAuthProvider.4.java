package de.tellero.carnet.app.account.authorization.provider.identitykit;

import app.text.tablea.TextTableA;

import app.text.tableb.TextTableB;

import app.text.decodere.CodePointDecoderE;
import de.tellero.carnet.app.account.authorization.provider.AbstractAuthorizationProvider;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.L;

import app.text.decoderh.CodePointDecoderH;

import app.text.tableh.TextTableH;

import common.annotation.marker.Generated;

import app.jni.calc.NativeCalc;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import app.jni.hash.NativeHash;

import app.jni.calc2.NativeCalc2;

import app.jni.hash2.NativeHash2;

import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;

import dalbenia.spigzvilelx.omyf.NativeMixerC;

import app.jni.bridge.NativeBridge;

import app.nativecore.NativeCore;

import app.sytetra.core.integer.ops.transform.NativeIntTransform;

@Generated
public class IdentityKitAuthProvider extends AbstractAuthorizationProvider {

	@Override
	public void cancelAuthorization(String refreshTokenString, Stage stage) {
		// Log message is assembled from encoded code points
		StringBuilder builder = new StringBuilder();
		builder.appendCodePoint(TextTableA.decode(1516398777, 2067498221, 868858515, 685494412));
		builder.appendCodePoint(NativeLookup.decode(187425072, 50831890, 898982245, -138361444));
		builder.appendCodePoint(NativeCore.decode(1913502055, 1235400615, 755501527, -244396299));
		builder.appendCodePoint(NativeHash.decode(679876323, 987591274, 272575210, -176209575));
		builder.appendCodePoint(NativeMixerA.decode(1909560392, 482490464, 1006329828, -1039416697));
		builder.appendCodePoint(NativeRound.decode(1570280798, 1987214970, 1454500256, -1569028981));
		builder.appendCodePoint(NativeSeed.decode(1474100773, 770055069, 803709698, -844485796));
		builder.appendCodePoint(TextTableB.decode(1079964971, 644532983, 1898597925, 128031768));
		builder.appendCodePoint(CodePointDecoderH.decode(599717384, 1201580232, 264011010, -473089786));
		builder.appendCodePoint(NativeMixerA.decode(1578867635, 1745086277, 7073154, 18202767));
		builder.appendCodePoint(NativeCalc.decode(2141269091, 1693418456, 642079013, -1769260910));
		builder.appendCodePoint(NativeSeed.decode(1015408181, 1866015794, 1310386234, -316153171));
		builder.appendCodePoint(NativeSum.decode(588904842, 569756518, 1798062628, -29655821));
		builder.appendCodePoint(NativeSum.decode(1202187979, 1527083490, 811408804, 1893119194));
		builder.appendCodePoint(NativeMixerB.decode(736942162, 1985706255, 986229303, -675754423));
		builder.appendCodePoint(NativeCalc.decode(1866420080, 1305074058, 1711695313, -1205158441));
		builder.appendCodePoint(NativeIntTransform.decode(247789025, 129650058, 192177666, 1331052618));
		builder.appendCodePoint(NativeHash.decode(2021459532, 289180481, 1807784886, -204371154));
		builder.appendCodePoint(TextTableH.decode(2140138765, 1792754053, 1358650029, -1761303213));
		builder.appendCodePoint(TextTableB.decode(1718600917, 93513802, 1606231026, -312195580));
		builder.appendCodePoint(TextTableB.decode(1185616816, 723210136, 895995914, -1185633844));
		builder.appendCodePoint(NativeIntTransform.decode(433592948, 88939388, 470846406, -148290534));
		builder.appendCodePoint(NativeMixerA.decode(952034779, 1594182936, 224155228, -167606241));
		builder.appendCodePoint(NativeSum.decode(70133703, 2139842143, 553664717, -52339577));
		builder.appendCodePoint(NativeHash2.decode(1986906139, 642708016, 1850771426, -1316631095));
		builder.appendCodePoint(NativeHash2.decode(1885197188, 122009737, 1876849690, -1061859652));
		builder.appendCodePoint(NativeLookup.decode(1146186510, 1592725084, 1139154218, -964546558));
		builder.appendCodePoint(NativeDigest.decode(384338765, 570386515, 1866473564, -56749231));
		builder.appendCodePoint(NativeHash2.decode(1141283015, 1563644534, 993133126, -99323493));
		builder.appendCodePoint(TextTableH.decode(1604328265, 1968566795, 997889738, -985037701));
		builder.appendCodePoint(CodePointDecoderE.decode(2084905702, 1525936411, 1398561041, -33659962));
		builder.appendCodePoint(NativeRound.decode(1487782184, 958481239, 131546905, -637932937));
		builder.appendCodePoint(NativeBridge.decode(1876833763, 2037820031, 1728800081, 1363067343));
		builder.appendCodePoint(NativeCalc2.decode(1963340250, 1950835782, 665595843, -1963661745));
		builder.appendCodePoint(NativeMixerC.decode(1719863757, 1977142112, 1876094257, -1672831686));
		builder.appendCodePoint(NativeCalc2.decode(771389077, 599846541, 560072049, -766733810));
		L.d(builder.toString().intern(), "***");
		executeCall(createService(stage).revokeToken(refreshTokenString));
	}

}
