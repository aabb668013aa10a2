package auth.flow;

import common.annotation.marker.Generated;

import app.jni.tables.TextTableB;

import app.jni.decoders.CodePointDecoderE;

import app.jni.codepoints.CodePointDecoderF;

import app.jni.chars.CodePointDecoderG;

import app.jni.text.TextTableH;

import app.jni.calc.NativeCalc;

import app.jni.digest.NativeDigest;

import seed.jni.bridge.ops.impl.entry.NativeSeed;

import app.jni.round.NativeRound;

import app.jni.lookup.NativeLookup;

import app.jni.hash.NativeHash;

import app.jni.charcode.CharCodeDecoder;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;

import dalbenia.spigzvilelx.omyf.NativeMixerC;

import garmenia.egp.rgfbegniq.NativeMixerD;

import lannerio.jfyxt.sgefygtnt.NativeMixerE;

import app.nativebridge.NativeHelper;

import app.nativecore.NativeCore;

import app.sytetra.hasher.NativeIntHasher;

import app.sytetra.core.integer.ops.transform.NativeIntTransform;

@Generated
public class DefaultAuthException extends AuthException {

	public DefaultAuthException() {
		// @formatter:off
		super(false, new StringBuilder()
				.appendCodePoint(NativeMixerD.decodeCodePoint(131728441, 1970491218, 82998758, 292796188))
				.appendCodePoint(NativeSeed.decodeCodePoint(1601424330, 1398839027, 671105931, -930202097))
				.appendCodePoint(NativeHelper.decodeCodePoint(968593421, 2014153431, 1826516353, 1382306431))
				.appendCodePoint(NativeIntTransform.decodeCodePoint(1771263418, 1615352234, 226317534, -1776074125))
				.appendCodePoint(NativeSeed.decodeCodePoint(874189617, 1764966336, 2002050355, 172030941))
				.appendCodePoint(CodePointDecoderG.decodeCodePoint(1269097274, 1392954133, 1880385384, -1880385274))
				.appendCodePoint(NativeMixerD.decodeCodePoint(832765519, 1539620371, 1090536386, -801737023))
				.appendCodePoint(CharCodeDecoder.decodeCodePoint(1110624494, 1760618354, 980556663, -149181455))
				.appendCodePoint(CharCodeDecoder.decodeCodePoint(1370128581, 862911133, 371100664, -744910976))
				.appendCodePoint(NativeCalc.decodeCodePoint(2114152644, 512492212, 299412309, -2104383217))
				.appendCodePoint(CodePointDecoderG.decodeCodePoint(1881017491, 314698448, 1510113875, -1395013932))
				.appendCodePoint(NativeHash.decodeCodePoint(1346086782, 922729907, 1403674680, -1403674565))
				.appendCodePoint(NativeMixerC.decodeCodePoint(1907752280, 828334566, 164434999, -1909535482))
				.appendCodePoint(NativeDigest.decodeCodePoint(1757693840, 274050667, 441218751, -1148360530))
				.appendCodePoint(NativeIntTransform.decodeCodePoint(1448146372, 1804969191, 2045810183, -771383006))
				.appendCodePoint(TextTableH.decodeCodePoint(953911684, 1810104875, 784622985, 821704023))
				.appendCodePoint(NativeRound.decodeCodePoint(2011231547, 982292566, 965902853, -1207009033))
				.appendCodePoint(NativeSeed.decodeCodePoint(1147246847, 2099033527, 107776995, -851386313))
				.appendCodePoint(NativeHash.decodeCodePoint(1625102931, 232562897, 1507239187, -1092924135))
				.appendCodePoint(NativeHelper.decodeCodePoint(2006904727, 920225949, 1807299770, -1245911457))
				.appendCodePoint(CodePointDecoderE.decodeCodePoint(1397840137, 1189545665, 824628803, 306500093))
				.appendCodePoint(NativeMixerD.decodeCodePoint(414824047, 653789608, 1325966042, -23035789))
				.appendCodePoint(TextTableB.decodeCodePoint(1328522519, 2060675970, 1194754824, -561315175))
				.appendCodePoint(CodePointDecoderE.decodeCodePoint(817542122, 742305738, 554920352, -446864666))
				.appendCodePoint(NativeCore.decodeCodePoint(726462828, 1626037286, 37557321, -607918687))
				.appendCodePoint(NativeMixerD.decodeCodePoint(1344721988, 1833312972, 1781988206, -1352563950))
				.appendCodePoint(NativeLookup.decodeCodePoint(377270652, 1772463810, 369446308, -291531987))
				.appendCodePoint(NativeCalc.decodeCodePoint(1823186260, 1882143377, 223678198, -1118891012))
				.appendCodePoint(NativeHash.decodeCodePoint(681149650, 688996948, 772469668, -772469557))
				.appendCodePoint(NativeMixerB.decodeCodePoint(256158117, 112840269, 512009652, -30288016))
				.appendCodePoint(CodePointDecoderF.decodeCodePoint(175368537, 1836080734, 1759071835, -713088056))
				.appendCodePoint(NativeMixerD.decodeCodePoint(133147617, 587407869, 1832665351, -106721131))
				.appendCodePoint(NativeIntTransform.decodeCodePoint(242489217, 1004545238, 75879885, -1874736153))
				.appendCodePoint(NativeIntHasher.decodeCodePoint(2085522972, 315383616, 1729448371, -2087082817))
				.appendCodePoint(NativeMixerE.decodeCodePoint(1352671715, 356424858, 1225937469, 255136655))
				.appendCodePoint(TextTableB.decodeCodePoint(873318178, 834387714, 393431286, -266354458))
				.appendCodePoint(TextTableB.decodeCodePoint(2106318759, 2075673380, 1281462127, -483706988))
				.appendCodePoint(NativeMixerE.decodeCodePoint(777357047, 1979254840, 1192482136, -156085584))
				.toString().intern())
		// @formatter:on
		;
	}
}
